/*
 * Lets interop callers invoke a PyProcsWrapper.SsizeobjargprocWrapper through
 * InteropLibrary.execute, which forwards to the wrapper's own execute and returns its int result.
 * That execute is handed a node plus helpers for calling the sequence item-assignment slot,
 * turning native values into Python ones, narrowing to int, turning exceptions into native form,
 * and holding the GIL. Uncached passes fresh uncached helpers on every call. Cached builds one
 * ExecuteData node on its first call, publishes it, sets bit 0 of state_0_, and reuses it
 * afterwards. ExecuteData also holds the state ints and child slots for the three inlined helpers,
 * which split those ints into disjoint bit ranges.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.PyProcsWrapper.SsizeAsIntNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.TransformExceptionToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem.CallSlotSqAssItemNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItemFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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
 * Holder class: it is never instantiated and exists only for its static registration and the
 * nested export classes.
 */
@GeneratedBy(PyProcsWrapper.SsizeobjargprocWrapper.class)
final class SsizeobjargprocWrapperGen {

    static {
        // Runs once when the class loads and binds the export below to the wrapper class, so
        // InteropLibrary lookups for that receiver resolve to these implementations.
        LibraryExport.register(PyProcsWrapper.SsizeobjargprocWrapper.class, new InteropLibraryExports());
    }

    private SsizeobjargprocWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.SsizeobjargprocWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Ties this export to InteropLibrary and to exactly the SsizeobjargprocWrapper
            // receiver class.
            super(InteropLibrary.class, PyProcsWrapper.SsizeobjargprocWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            assert receiverValue instanceof PyProcsWrapper.SsizeobjargprocWrapper;
            // Unlike a shared singleton, a new Uncached is built per receiver value and handed to
            // the PyProcsWrapperGen base.
            InteropLibrary uncached = new InteropLibraryExports.Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PyProcsWrapper.SsizeobjargprocWrapper;
            // Each cached library is a new node with its own executeCache and state_0_, so
            // specialization state is never shared between call sites.
            return new InteropLibraryExports.Cached(receiverValue);
        }

        @DenyReplace
        @GeneratedBy(PyProcsWrapper.SsizeobjargprocWrapper.class)
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                // Same answer as the base class; the override exists only to put the check behind
                // the boundary.
                return super.accepts(receiver);
            }

            @TruffleBoundary
            @Override
            public Object execute(Object receiver_, Object... arguments) throws ArityException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SsizeobjargprocWrapper receiver = (PyProcsWrapper.SsizeobjargprocWrapper) receiver_;

                // Passes this library itself as the node argument, with uncached helper instances,
                // so nothing is cached between calls; the int result is boxed on return.
                int result = receiver.execute(arguments, this, TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), PyProcsWrapperFactory.SsizeAsIntNodeGen.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
                return result;
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeobjargprocWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until the first execute; the fast path below needs both this reference and a
             * non-zero state_0_.
             */
            @Node.Child private Cached.ExecuteData executeCache;
            @CompilationFinal private int state_0_;
            /**
             * Views over ExecuteData's two int fields; the inlined nodes below receive sub-ranges
             * of them as their private state bits.
             */
            private static final StateField EXECUTE_STATE_0_UPDATER = StateField.create(Cached.ExecuteData.lookup_(), "execute_state_0_");
            private static final StateField EXECUTE_STATE_1_UPDATER = StateField.create(Cached.ExecuteData.lookup_(), "execute_state_1_");

            @GeneratedBy(PyProcsWrapper.SsizeobjargprocWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements SpecializationDataNode {

                // The inlined nodes access these fields by name.
                @CompilationFinal @UnsafeAccessedField private int execute_state_0_;
                @CompilationFinal @UnsafeAccessedField private int execute_state_1_;
                /**
                 * Seven slots reserved for the inlined item-assignment slot call node, matching
                 * the seven ReferenceFields given to INLINED_EXECUTE_NODE.
                 */
                @Child @UnsafeAccessedField private Node executeNode__field1_;
                @Child @UnsafeAccessedField private Node executeNode__field2_;
                @Child @UnsafeAccessedField private Node executeNode__field3_;
                @Child @UnsafeAccessedField private Node executeNode__field4_;
                @Child @UnsafeAccessedField private Node executeNode__field5_;
                @Child @UnsafeAccessedField private Node executeNode__field6_;
                @Child @UnsafeAccessedField private Node executeNode__field7_;
                /**
                 * Not inlined: these two are created and inserted as regular children on the first
                 * execute.
                 */
                @Child NativeToPythonNode toJavaNode;
                @Child GilNode gil;
                /**
                 * Twelve slots reserved for the inlined exception-transform node, matching its
                 * twelve ReferenceFields.
                 */
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;

                ExecuteData() {
                }

                /**
                 * Returns a Lookup made inside ExecuteData, so StateField and ReferenceField can
                 * reach its private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            protected Cached(Object o) {
                super(o);
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SsizeobjargprocWrapper receiver_ = (PyProcsWrapper.SsizeobjargprocWrapper) receiver;

                // Reads both fields into locals once, so the check and the call see the same
                // values.
                int state = state_0_;
                Cached.ExecuteData executeCache = this.executeCache;
                if (state != 0 && executeCache != null) {
                    // The inlined helpers are static and shared by all sites; they find this
                    // site's data through executeCache, passed as the node argument.
                    int result = receiver_.execute(arguments, executeCache, INLINED_EXECUTE_NODE, executeCache.toJavaNode,
                                    INLINED_AS_INT_NODE, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, executeCache.gil);
                    return result;
                }
                // First call or incomplete state: leave compiled code and drop it, since the
                // specialization state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver_, arguments);
            }

            private int executeAndSpecialize(PyProcsWrapper.SsizeobjargprocWrapper receiver, Object[] arguments) throws ArityException {
                int state = state_0_;
                Node executeNodeReceiver_ = null;
                // insert adopts the new ExecuteData under this library node, so its children have
                // a parent before they run.
                Cached.ExecuteData executeCache = insert(new Cached.ExecuteData());
                executeNodeReceiver_ = executeCache;
                NativeToPythonNode toJavaNodeReceiver = executeCache.insert(NativeToPythonNode.create());
                // A null from create would leave the cache unusable, so it fails here at once
                // rather than later in execute.
                Objects.requireNonNull(toJavaNodeReceiver, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeCache.toJavaNode = toJavaNodeReceiver;
                GilNode gilReceiver = executeCache.insert(GilNode.create());
                Objects.requireNonNull(gilReceiver, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeCache.gil = gilReceiver;
                // Makes sure the child fields written above are visible before another thread can
                // see executeCache non-null and take the fast path.
                VarHandle.storeStoreFence();
                this.executeCache = executeCache;
                // Set only after executeCache is published, so any thread that sees bit 0 also
                // finds a complete cache.
                state |= 0b1 /* execute(PyProcsWrapper.SsizeobjargprocWrapper, Object[], Node, NativeToPythonNode, SsizeAsIntNode, TransformExceptionToNativeNode, GilNode) */;
                state_0_ = state;
                // The first call uses the local references just created rather than reading the
                // fields back.
                int result = receiver.execute(arguments, executeNodeReceiver_, INLINED_EXECUTE_NODE, toJavaNodeReceiver, INLINED_AS_INT_NODE, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gilReceiver);
                return result;
            }

            /**
             * The slot call node owns bits 0 to 13 of execute_state_0_ (offset 0, length 14) plus
             * the seven executeNode fields.
             */
            private static final CallSlotSqAssItemNode INLINED_EXECUTE_NODE = TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.inline(InlineTarget.create(CallSlotSqAssItemNode.class,
                            EXECUTE_STATE_0_UPDATER.subUpdater(0, 14),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field1_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field2_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field3_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field4_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field5_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field6_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "executeNode__field7_", Node.class)));

            /**
             * The as-int node takes the next 4 bits, 14 to 17, of the same int, so its bits never
             * overlap the slot call node's; 18 of the 32 bits are used.
             */
            private static final SsizeAsIntNode INLINED_AS_INT_NODE = PyProcsWrapperFactory.SsizeAsIntNodeGen.inline(InlineTarget.create(SsizeAsIntNode.class,
                            EXECUTE_STATE_0_UPDATER.subUpdater(14, 4)));

            /**
             * The exception node gets its own int: bits 0 to 14 of execute_state_1_ (offset 0,
             * length 15) plus the twelve transformExceptionToNativeNode fields.
             */
            private static final TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineTarget.create(
                            TransformExceptionToNativeNode.class,
                            EXECUTE_STATE_1_UPDATER.subUpdater(0, 15),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class),
                            ReferenceField.create(Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

        }
    }
}
