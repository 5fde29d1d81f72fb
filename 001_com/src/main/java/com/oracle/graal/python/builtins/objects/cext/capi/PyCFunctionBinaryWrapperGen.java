/*
 * Makes a PyCFunctionBinaryWrapper executable through the InteropLibrary protocol by forwarding
 * every interop execute call to the wrapper's own execute method. Alongside the call it passes the
 * helper nodes that method needs: a Python-to-native new-reference converter, a call-target invoke
 * node, an argument builder, a native-to-Python converter, an exception-to-native transformer and
 * a GIL node. The Cached variant builds one ExecuteData node holding these helpers on its first
 * execute and reuses it afterwards; the Uncached variant passes shared uncached helper instances
 * on each call. The export is registered when this outer class is initialized.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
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

@GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
final class PyCFunctionBinaryWrapperGen {

    /**
     * Never instantiated; the class only holds the nested export types and the static
     * registration.
     */
    private PyCFunctionBinaryWrapperGen() {
    }

    static {
        // Runs once, at class initialization, binding InteropLibrary lookups for the binary
        // wrapper class to the factory below.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Ties this export to InteropLibrary and to the binary wrapper as its receiver class.
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionBinaryWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver type is a precondition of this factory; the assert only checks it when
            // assertions are enabled.
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionBinaryWrapper;
            InteropLibrary uncached_ = new Uncached(receiver);
            return uncached_;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionBinaryWrapper;
            // Each cached library instance owns its own specialization state, so separate call
            // sites never share an ExecuteData.
            return new Cached(receiver);
        }

        @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
        private static final class Cached extends PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 is set once execute has been specialized; being compilation-final, a change to
             * it forces compiled code that read it to be invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the helper nodes for execute; it is assigned only after all of its children
             * have been created.
             */
            @Node.Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionBinaryWrapper arg0Value = (PyCFunctionWrapper.PyCFunctionBinaryWrapper) arg0Value_;
                int state_0 = state_0_;
                // The fast path requires both the state bit and a non-null cache; if either is
                // missing, the call falls through to specialization.
                if ((state_0) != 0) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // ExecuteData doubles as the inlining target: the inlined invoke, argument
                        // and exception nodes keep their state in its fields, not in objects of
                        // their own.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.toNativeNode_, INLINED_INVOKE_NODE_, INLINED_CREATE_ARGS_NODE_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Specializing writes compilation-final fields, so compiled code is deoptimized
                // and the rest of the call runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Builds the single specialization: creates ExecuteData, fills in its three
             * non-inlined children, publishes it and then runs the call with those nodes.
             */
            private Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionBinaryWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts ExecuteData into this node's tree, and s0_.insert adopts each
                // helper under ExecuteData so that the helpers have a parent.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // A null factory result would later look like an unspecialized cache, so it is
                // rejected at once.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the child-field writes before the publication of execute_cache, so a
                // thread that sees a non-null cache on the fast path also sees its children set.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The state bit is written after the cache is stored; the fast path checks both
                // values, so seeing the bit before the cache only leads back to this method.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // The first call uses the freshly created locals directly instead of reading them
                // back from the cache.
                return arg0Value.execute(arg1Value, inliningTarget__, toNativeNode__, INLINED_INVOKE_NODE_, INLINED_CREATE_ARGS_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Bit-field descriptors over ExecuteData's two int state fields, which are looked up
             * by name; renaming those fields breaks this lookup.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");

            /**
             * The inlined nodes are static singletons with no state of their own; each call passes
             * ExecuteData as the inlining target, and these descriptors locate the fields they
             * read and write. The argument builder takes bits 0 to 30 of execute_state_1_
             * (subUpdater(0, 31)) plus three int and seven node fields.
             */
            private static final CreateArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field1_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field2_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field3_"), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * The exception transformer takes subUpdater(5, 15) of execute_state_0_, that is bits
             * 5 to 19, so it sits right above the invoke node's bits without overlapping them. It
             * also uses twelve node fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(5, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));
            /**
             * The invoke node takes subUpdater(0, 5), bits 0 to 4 of execute_state_0_, plus three
             * node fields; its range and the transformer's must stay disjoint.
             */
            private static final CallDispatchers.CallTargetCachedInvokeNode INLINED_INVOKE_NODE_ = CallDispatchersFactory.CallTargetCachedInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.CallTargetCachedInvokeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field3_", Node.class)));

            /**
             * Storage node for the one execute specialization; DenyReplace keeps it from being
             * swapped out by node replacement.
             */
            @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are reached only through the InlineSupport descriptors above, by
                 * name, and never directly from this code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                /**
                 * Set once during specialization and read on the fast path.
                 */
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field10_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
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
                /**
                 * Passed to the wrapper's execute alongside the other helpers.
                 */
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Provides the private-access lookup that the field descriptors need in order to
                 * reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyCFunctionWrapper.PyCFunctionBinaryWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Delegates to the parent export; the override only places the call behind a
                // boundary.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException {
                // As in Cached, the receiver type is checked by assertion only; a wrong type would
                // fail on the cast below.
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper.PyCFunctionBinaryWrapper arg0Value = (PyCFunctionWrapper.PyCFunctionBinaryWrapper) arg0Value_;
                // Passes this node as the inlining target together with the uncached helper
                // instances, so no per-call-site specialization or child adoption takes place.
                return arg0Value.execute(arg1Value, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallDispatchersFactory.CallTargetCachedInvokeNodeGen.getUncached(), CreateArgumentsNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }

}
