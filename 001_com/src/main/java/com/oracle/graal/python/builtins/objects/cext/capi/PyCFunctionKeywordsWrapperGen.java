/*
 * Lets interop "execute" calls on a PyCFunctionKeywordsWrapper reach wrapper.execute, passing it a
 * fixed set of helper nodes for argument conversion, argument building, invocation, exception
 * transfer and the GIL. The static block registers an InteropLibraryExports instance, which hands
 * out Cached or Uncached library objects. A Cached instance builds its helpers on the first call:
 * executeAndSpecialize creates an ExecuteData node, inserts four child nodes into it, publishes it
 * behind a store-store fence and then sets bit 0 of state_0_. Later calls see that bit and take
 * the fast path. Four more helpers are inlined: their state lives in bit ranges of ExecuteData's
 * two int fields and in its spare fields, reached through static updaters. Uncached passes each
 * helper's uncached singleton instead.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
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

// Checkstyle: start

// @formatter:off

@com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
final class PyCFunctionKeywordsWrapperGen {

    static {
        // Runs when the class is initialized, so library lookups for the wrapper class find these
        // exports; the two variants below are only reachable through this registration.
        com.oracle.truffle.api.library.LibraryExport.register(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class, new InteropLibraryExports());
    }

    /**
     * Holder class only: it is never instantiated, and its static block is its only behaviour.
     */
    private PyCFunctionKeywordsWrapperGen() {
    }

    /**
     * Factory that gives either a specializing (Cached) or a stateless (Uncached) InteropLibrary
     * for a PyCFunctionKeywordsWrapper receiver.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
    private static final class InteropLibraryExports extends com.oracle.truffle.api.library.LibraryExport<com.oracle.truffle.api.interop.InteropLibrary> {

        private InteropLibraryExports() {
            // Binds the export to InteropLibrary and the wrapper class; the remaining arguments
            // are passed to LibraryExport as they stand.
            super(com.oracle.truffle.api.interop.InteropLibrary.class, com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class, false, false, 0);
        }

        @Override
        protected com.oracle.truffle.api.interop.InteropLibrary createUncached(java.lang.Object receiver) {
            // The type check only runs with assertions enabled; without them, a wrong receiver
            // would first fail at the cast inside execute.
            assert receiver instanceof com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected com.oracle.truffle.api.interop.InteropLibrary createCached(java.lang.Object receiver) {
            // Same precondition as the uncached path; the returned node starts with state_0_ at 0,
            // so its first execute specializes.
            assert receiver instanceof com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper;
            return new Cached(receiver);
        }

        /**
         * Specializing library node; it inherits every message except execute from the shared
         * PyCFunctionWrapperGen Cached class and keeps its per-site helpers in one ExecuteData
         * child.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
        private static final class Cached extends com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Field updater over ExecuteData.execute_state_0_; the inlined argument-creation node
             * takes bits 0 to 30 of it (offset 0, width 31).
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * Shared static descriptor, not per-site state: the inlined node keeps its state in 31
             * bits of execute_state_0_, three int fields and seven node fields of whichever
             * ExecuteData is passed as inlining target, so every call must pass that ExecuteData.
             * The field name strings must match the fields declared in ExecuteData.
             */
            private static final CreateArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class, Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field1_"), InlineSupport.IntField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field2_"), InlineSupport.IntField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field3_"), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field4_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field5_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field6_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field7_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field8_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field9_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "createArgsNode__field10_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * execute_state_1_ is split among three inlined nodes: bits 0 to 4 for invocation, 5
             * to 6 for keyword expansion and 7 to 21 for exception transfer, 22 bits in all. If
             * any width changes, the ranges must stay disjoint and within 32 bits.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");

            /**
             * Inlined call node: five state bits from offset 0 of execute_state_1_ plus three node
             * fields.
             */
            private static final CallDispatchers.CallTargetCachedInvokeNode INLINED_INVOKE_NODE_ = CallDispatchersFactory.CallTargetCachedInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.CallTargetCachedInvokeNode.class, Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "invokeNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "invokeNode__field2_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "invokeNode__field3_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * Inlined keyword-expansion node: two state bits at offset 5 plus one node field.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "expandKwargsNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * Inlined exception-transfer node: fifteen state bits at offset 7 plus twelve node
             * fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(7, 15), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * Null until the first execute; marked as a child so the inserted ExecuteData and its
             * children are adopted into this node's tree.
             */
            @com.oracle.truffle.api.nodes.Node.Child private Cached.ExecuteData execute_cache;

            /**
             * Bit 0 set means execute_cache has been installed. Compiled code treats this field as
             * a constant, which is why it is only changed after
             * transferToInterpreterAndInvalidate.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(java.lang.Object receiver) {
                super(receiver);
            }

            @Override
            public java.lang.Object execute(java.lang.Object receiver, java.lang.Object... arg0) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionKeywordsWrapper wrapper = (PyCFunctionWrapper.PyCFunctionKeywordsWrapper) receiver;
                // Read once into a local so the test and the later branch see the same value.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // The ExecuteData doubles as the inlining target, so the inlined
                        // descriptors read and write their state on this very instance.
                        com.oracle.truffle.api.nodes.Node inliningTarget_ = s0_;
                        return wrapper.execute(arg0, inliningTarget_, s0_.toNativeNode_, s0_.posStarargsNode_, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, INLINED_EXPAND_KWARGS_NODE_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Invalidates any compiled code that assumed the old state_0_ before the fields it
                // folded as constants are changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, arg0);
            }

            /**
             * Builds a fresh ExecuteData each time it runs. In normal flow that happens once,
             * because it ends by setting bit 0, after which execute no longer reaches it.
             */
            private java.lang.Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionKeywordsWrapper wrapper, java.lang.Object[] arg0) throws ArityException {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget_ = null;
                // insert adopts the new node as a child of this library node, so its parent links
                // are set before it is used.
                Cached.ExecuteData s0_ = insert(new Cached.ExecuteData());
                inliningTarget_ = s0_;
                // Inserted into s0_, not into this node, so the child hangs under ExecuteData
                // together with the inlined state.
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                // A null factory result fails here at once with a message, instead of as a later
                // NullPointerException inside wrapper.execute; the same check follows each create
                // call below.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                ExecutePositionalStarargsNode posStarargsNode__ = s0_.insert((ExecutePositionalStarargsNode.create()));
                Objects.requireNonNull(posStarargsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.posStarargsNode_ = posStarargsNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders all stores into s0_ before execute_cache is published, so a thread that
                // reads the new execute_cache also sees its children set.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // Bit 0 is the only specialization bit used here; any later call then passes the
                // state_0 != 0 test in execute.
                state_0 = state_0 | 0b1 /* add-active-specialization 0 */;
                state_0_ = state_0;
                // The first call uses the just-created locals directly and passes the same
                // arguments the fast path reads back from s0_.
                return wrapper.execute(arg0, inliningTarget_, toNativeNode__, posStarargsNode__, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, INLINED_EXPAND_KWARGS_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Per-site storage for the regular child helpers and for the raw fields that back the
             * inlined helpers. DenyReplace keeps it from being swapped out via Node.replace.
             */
            @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class ExecuteData extends com.oracle.truffle.api.nodes.Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backs the argument-creation node's state bits; it is written only through the
                 * state-0 updater, which looks it up by name, so renaming it breaks that lookup.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * Shared by the invocation, keyword-expansion and exception-transfer nodes
                 * according to the bit ranges set on the state-1 updater.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int execute_state_1_;
                /**
                 * Set once in executeAndSpecialize and passed to wrapper.execute as its helper for
                 * turning Python objects into new native references.
                 */
                @com.oracle.truffle.api.nodes.Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @com.oracle.truffle.api.nodes.Node.Child ExecutePositionalStarargsNode posStarargsNode_;
                /**
                 * Three int and seven node fields owned by the inlined argument-creation node;
                 * their names must match the strings given to InlineSupport above.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int createArgsNode__field1_;
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int createArgsNode__field2_;
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int createArgsNode__field3_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field4_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field5_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field6_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field7_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field8_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field9_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node createArgsNode__field10_;
                /**
                 * Node fields owned by the inlined call node; they are only reached through
                 * INLINED_INVOKE_NODE_.
                 */
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node invokeNode__field1_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node invokeNode__field2_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node invokeNode__field3_;
                /**
                 * Sole node field of the inlined keyword-expansion node.
                 */
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node expandKwargsNode__field1_;
                /**
                 * Ordinary child, set in executeAndSpecialize, used by wrapper.execute to turn
                 * native results back into Python objects.
                 */
                @com.oracle.truffle.api.nodes.Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * Twelve node fields owned by the inlined exception-transfer node, reached only
                 * through INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_.
                 */
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field1_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field2_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field3_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field4_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field5_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field6_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field7_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field8_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field9_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field10_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field11_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node transformExceptionToNativeNode__field12_;
                /**
                 * GIL helper node passed as the last argument to wrapper.execute.
                 */
                @com.oracle.truffle.api.nodes.Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a Lookup created inside ExecuteData, which gives InlineSupport access to
                 * the private fields named above.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        /**
         * Stateless library variant: it caches nothing and passes uncached singleton helpers to
         * wrapper.execute on every call.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapper.PyCFunctionKeywordsWrapper.class)
        @com.oracle.truffle.api.nodes.DenyReplace
        private static final class Uncached extends com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(java.lang.Object receiver) {
                super(receiver);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public boolean accepts(java.lang.Object receiver) {
                // Delegates to the shared Uncached base. The boundary keeps this call out of
                // compiled code.
                return super.accepts(receiver);
            }

            @Override
            @com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
            public java.lang.Object execute(java.lang.Object receiver, java.lang.Object... arg0) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper.PyCFunctionKeywordsWrapper wrapper = (PyCFunctionWrapper.PyCFunctionKeywordsWrapper) receiver;
                // Passes this node as the inlining target; the uncached helpers keep no per-site
                // state, so no ExecuteData is needed.
                return wrapper.execute(arg0, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), ExecutePositionalStarargsNode.getUncached(), CreateArgumentsNodeGen.getUncached(), CallDispatchersFactory.CallTargetCachedInvokeNodeGen.getUncached(), ExpandKeywordStarargsNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
