/*
 * Exports the Truffle InteropLibrary for BinarySlotFuncWrapper, so that an interop execute call on
 * the wrapper reaches its execute method together with the nodes that method needs. A static
 * initializer registers the export, which then hands out a Cached library for each receiver on
 * specializing call sites and an Uncached one elsewhere. On its first call the cached path builds
 * one ExecuteData node holding conversion, slot-call, exception-transform and GIL nodes, publishes
 * it, and sets a state bit so later calls reuse it. Two inlined nodes keep their state in bit
 * ranges of one int field of ExecuteData and their children in its reference fields, so those
 * fields must stay in step with the updaters built from their names.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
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

@GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
@SuppressWarnings({"javadoc", "unused", "static-method", "cast", "hiding"})
final class BinarySlotFuncWrapperGen {

    private BinarySlotFuncWrapperGen() {
    }

    static {
        // Runs once when this class is initialized and maps the wrapper class to its interop
        // export.
        LibraryExport.register(PyProcsWrapper.BinarySlotFuncWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.BinarySlotFuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The assert only runs with assertions enabled; otherwise a receiver of another type
            // fails later at the cast in execute with a ClassCastException.
            assert receiver instanceof PyProcsWrapper.BinarySlotFuncWrapper;
            // A new Uncached instance is made for each receiver rather than one shared instance.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.BinarySlotFuncWrapper;
            // Each receiver gets its own Cached library, whose execute cache stays empty until its
            // first execute call.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {
            @DenyReplace
            @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Shared state word: bits 0 to 10 belong to the inlined slot-call node
                 * (subUpdater(0, 11)) and bits 11 to 25 to the inlined exception-transform node
                 * (subUpdater(11, 15)).
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int execute_state_0_;
                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                /**
                 * Six child slots reserved for the inlined slot-call node; the field names must
                 * match the strings passed to ReferenceField.create below.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node callSlotNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node callSlotNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node callSlotNode__field3_;
                @InlineSupport.UnsafeAccessedField @Child private Node callSlotNode__field4_;
                @InlineSupport.UnsafeAccessedField @Child private Node callSlotNode__field5_;
                @InlineSupport.UnsafeAccessedField @Child private Node callSlotNode__field6_;
                /**
                 * Self and argument are converted by two separate node instances, so each
                 * conversion site keeps its own node.
                 */
                @Child CApiTransitions.NativeToPythonNode selfToJavaNode;
                @Child CApiTransitions.NativeToPythonNode argToJavaNode;
                /**
                 * Twelve child slots reserved for the inlined exception-transform node, named to
                 * match its ReferenceField entries.
                 */
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field3_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field4_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field5_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field6_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field7_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field8_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field9_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field10_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field11_;
                @InlineSupport.UnsafeAccessedField @Child private Node transformExceptionToNativeNode__field12_;
                @Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * Supplies a Lookup with private access to ExecuteData, which StateField.create
                 * and ReferenceField.create need to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Static and shared by all Cached instances; it acts on whichever ExecuteData is
             * passed in as the inlining target.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup(), "execute_state_0_");

            /**
             * The inlined node owns the lowest 11 bits of the state word plus
             * callSlotNode__field1_ through field6_; one node object serves every ExecuteData.
             */
            private static final TpSlotBinaryFunc.CallSlotBinaryFuncNode INLINED_CALL_SLOT_NODE = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field6_", Node.class)));
            /**
             * Takes the next 15 bits, from bit 11 up to bit 25, so its range does not overlap that
             * of the slot-call node.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(11, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field12_", Node.class)));

            /**
             * Zero until the first execute call has published executeCache; bit 0 is then set and
             * no other bit is used here.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.BinarySlotFuncWrapper wrapper = (PyProcsWrapper.BinarySlotFuncWrapper) receiver;
                int currentState = state;
                // Both a non-zero state and a non-null cache are needed for the fast path; if
                // either fails, control drops to specialization.
                if (currentState != 0) {
                    ExecuteData cache = executeCache;
                    if (cache != null) {
                        // The cache itself is the inlining target, so the inlined nodes work on
                        // this ExecuteData's state word and child fields.
                        Node inliningTarget = cache;
                        return wrapper.execute(arguments, inliningTarget, cache.toNativeNode, INLINED_CALL_SLOT_NODE, cache.selfToJavaNode, cache.argToJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, cache.gil);
                    }
                }
                // Leaves compiled code and invalidates it, so the state change made while
                // specializing is seen when the code is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, arguments);
            }

            private Object executeAndSpecialize(PyProcsWrapper.BinarySlotFuncWrapper wrapper, Object[] arguments) throws ArityException {
                int currentState = state;
                Node inliningTarget = null;
                // A new ExecuteData is built on every entry here; no existing one is reused, so a
                // second entry replaces executeCache.
                ExecuteData cache = insert(new ExecuteData());
                inliningTarget = cache;
                // Nodes are inserted under the cache, not under this library, so ExecuteData is
                // their parent.
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = (cache.insert((CApiTransitions.PythonToNativeNewRefNode.create())));
                // A null from create() throws NullPointerException here, before anything is stored
                // or published.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.toNativeNode = toNativeNode__;
                CApiTransitions.NativeToPythonNode selfToJavaNode__ = (cache.insert((CApiTransitions.NativeToPythonNode.create())));
                Objects.requireNonNull(selfToJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.selfToJavaNode = selfToJavaNode__;
                CApiTransitions.NativeToPythonNode argToJavaNode__ = (cache.insert((CApiTransitions.NativeToPythonNode.create())));
                Objects.requireNonNull(argToJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.argToJavaNode = argToJavaNode__;
                GilNode gil__ = (cache.insert((GilNode.create())));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache.gil = gil__;
                // Orders the stores into the cache's fields before the store of executeCache, so a
                // thread that reads the new cache also sees its filled fields.
                VarHandle.storeStoreFence();
                executeCache = cache;
                // Goes from 0 to 1 on the first call; later entries leave the value at 1.
                currentState |= 1;
                state = currentState;
                // The first call uses the local node values instead of reading them back from the
                // cache.
                return wrapper.execute(arguments, inliningTarget, toNativeNode__, INLINED_CALL_SLOT_NODE, selfToJavaNode__, argToJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil__);
            }
        }

        @GeneratedBy(PyProcsWrapper.BinarySlotFuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * The boundary keeps these calls out of partial evaluation, which matters because the
             * uncached nodes are not specialized.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... arguments) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.BinarySlotFuncWrapper wrapper = (PyProcsWrapper.BinarySlotFuncWrapper) receiver;
                // Same argument order as the cached path: arguments, inlining target, to-native
                // node, slot-call node, self and argument converters, exception transformer, GIL
                // node.
                return wrapper.execute(arguments, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
