/*
 * Lets a UnaryFuncWrapper be called through Truffle's InteropLibrary `execute` message. The call
 * is handed to the wrapper's own `execute` method together with the helper nodes it needs: a
 * Python-to-native converter, a unary slot call node, a native-to-Python converter, an exception
 * transformer and a GIL node. The static initializer registers InteropLibraryExports, which
 * returns either a Cached library that builds these helpers once per call site or an Uncached one
 * that uses shared uncached helpers. In the cached path, the first call builds and publishes the
 * helper holder, and later calls reuse it.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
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

@GeneratedBy(PyProcsWrapper.UnaryFuncWrapper.class)
final class UnaryFuncWrapperGen {

    static {
        // make the interop export of UnaryFuncWrapper known to the library system
        LibraryExport.register(PyProcsWrapper.UnaryFuncWrapper.class, new InteropLibraryExports());
    }

    private UnaryFuncWrapperGen() {
    }

    /**
     * Acts as the bridge between the library system and the wrapper: `createCached` and
     * `createUncached` choose which of the two library implementations a call site gets.
     */
    @GeneratedBy(PyProcsWrapper.UnaryFuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.UnaryFuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Registration is keyed on the UnaryFuncWrapper class, so any other receiver here
            // would be a misuse of the export.
            assert receiver instanceof PyProcsWrapper.UnaryFuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.UnaryFuncWrapper;
            // A fresh Cached instance per call site, so each site gets its own helper nodes and
            // specialization state.
            return new Cached(receiver);
        }

        /**
         * Specializes lazily. `state_0_` starts at 0, and the first `execute` builds an
         * ExecuteData holding every helper node. From then on, calls take the fast path through
         * that holder.
         */
        @GeneratedBy(PyProcsWrapper.UnaryFuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Points at the `execute_state_0_` int inside ExecuteData, whose bits are shared by
             * the two inlined nodes. The call node gets bits 0 to 3 (subUpdater(0, 4)) and the
             * exception transformer gets bits 4 to 18 (subUpdater(4, 15)), which is 19 bits of the
             * 32 in total.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(),
                    "execute_state_0_");
            /**
             * Static and shared by every Cached instance. Its per-site state lives in the
             * ExecuteData fields named here, so it must always be given the owning ExecuteData as
             * its inlining target. The field name strings must match the declared fields in
             * ExecuteData.
             */
            private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_CALL_NODE_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class,
                    Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 4),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field4_", Node.class)));
            /**
             * Same scheme as the call node, but with its own 15 state bits and twelve reference
             * fields in ExecuteData.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                    Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(4, 15),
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
             * Bit 0 is set once `execute_cache` has been published. Compiled code treats this
             * field as constant, which is why it is only changed after invalidating compiled code.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver_, Object... args) throws UnsupportedTypeException,
                            ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.UnaryFuncWrapper receiver = (PyProcsWrapper.UnaryFuncWrapper) receiver_;
                // The fast path needs both the state bit and a non-null cache. Otherwise control
                // falls through to specialization.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData executeData = execute_cache;
                    if (executeData != null) {
                        // The holder node itself is the inlining target, because the inlined nodes
                        // read and write their state in its fields.
                        Node inliningTarget = executeData;
                        return receiver.execute(args, inliningTarget, executeData.toNativeNode_, INLINED_CALL_NODE_,
                                        executeData.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, executeData.gil_);
                    }
                }
                // Invalidates compiled code before the compilation-final state is changed in
                // executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, args);
            }

            /**
             * Builds a complete ExecuteData and fills each helper before anything else can see it.
             * The ArityException from the wrapper is the only checked exception that escapes.
             */
            private Object executeAndSpecialize(PyProcsWrapper.UnaryFuncWrapper receiver, Object[] args)
                            throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // `insert` adopts the holder as a child of this library node, so the helpers
                // inserted below it are adopted into the same tree.
                ExecuteData executeData = insert(new ExecuteData());
                inliningTarget = executeData;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode = executeData.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // The factory methods must never yield null; a null here fails at once instead of
                // failing later on the fast path.
                Objects.requireNonNull(toNativeNode,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeData.toNativeNode_ = toNativeNode;
                CApiTransitions.NativeToPythonNode toJavaNode = executeData.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeData.toJavaNode_ = toJavaNode;
                GilNode gil = executeData.insert(GilNode.create());
                Objects.requireNonNull(gil,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeData.gil_ = gil;
                // publish the fully initialized cache before it becomes visible to other threads
                VarHandle.storeStoreFence();
                // The cache is stored before bit 0 is set, so a reader that sees the bit also
                // finds the holder. The fast path still checks for null as well.
                execute_cache = executeData;
                state_0 |= 1;
                state_0_ = state_0;
                // The first call runs directly with the freshly created local helpers, without
                // re-reading the fields.
                return receiver.execute(args, inliningTarget, toNativeNode, INLINED_CALL_NODE_, toJavaNode,
                                INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil);
            }

            /**
             * Holds all per-site helper nodes in one child node. DenyReplace keeps the holder from
             * being swapped out, because the static inlined nodes address its fields by name.
             */
            @GeneratedBy(PyProcsWrapper.UnaryFuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Written only through the StateField created in Cached, never directly, and it
                 * carries the bit layout described for that field.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int execute_state_0_;
                @Node.Child
                CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * Reserved slots for the inlined slot call node. They are reached reflectively
                 * through the lookup below, not by Java code.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callNode__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callNode__field4_;
                @Node.Child
                CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * Twelve reserved slots for the inlined exception transformer. The order and names
                 * match the ReferenceField list given when that node is inlined.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field4_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field5_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field6_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field7_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field8_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field9_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field10_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field11_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field12_;
                @Node.Child
                GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Gives InlineSupport a Lookup with private access to this class, which the
                 * StateField and ReferenceField descriptors need to reach the private fields
                 * above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Used where no per-site cache exists. Every call fetches the uncached singleton of each
         * helper, and TruffleBoundary keeps these calls out of compiled code.
         */
        @GeneratedBy(PyProcsWrapper.UnaryFuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver_, Object... args) throws ArityException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.UnaryFuncWrapper receiver = (PyProcsWrapper.UnaryFuncWrapper) receiver_;
                // This library node passes itself as the inlining target, since the uncached
                // helpers keep no state in it.
                return receiver.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(),
                                TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
