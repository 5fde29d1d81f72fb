/*
 * Connects PyProcsWrapper.GetAttrWrapper to InteropLibrary, so an interop execute call on such a
 * wrapper reaches the wrapper's own execute method together with the helper nodes it needs:
 * conversion to native, the managed getattr slot call, conversion back from native, exception
 * transformation and the GIL. Two library variants exist. The uncached one passes shared uncached
 * helpers on every call. The cached one builds a per-site ExecuteData node of child helpers on its
 * first call. A state bit then routes later calls to those helpers, and the static initializer
 * registers the export when the class loads.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.TransformExceptionToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr.CallManagedSlotGetAttrNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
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
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
final class GetAttrWrapperGen {

    /**
     * Only holds the nested export classes and the static registration, so it is never
     * instantiated.
     */
    private GetAttrWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Used where no adopted node tree is available; every call hands the wrapper freshly
         * looked-up uncached helpers instead of per-site state.
         */
        @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // Delegates the receiver check to the shared PyProcsWrapper export; the boundary
                // keeps this call out of compiled code.
                return super.accepts(receiver);
            }

            @Override
            @TruffleBoundary
            public Object execute(Object receiver_, Object... arguments) throws ArityException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.GetAttrWrapper receiver = (PyProcsWrapper.GetAttrWrapper) receiver_;
                // The library itself serves as the inlining target, and the helpers go in the
                // order the wrapper's execute expects: to-native, getattr slot call, to-Python,
                // exception transform, GIL.
                return receiver.execute(arguments, this, PythonToNativeNewRefNode.getUncached(), TpSlotGetAttrFactory.CallManagedSlotGetAttrNodeGen.getUncached(), NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }

        /**
         * Per-call-site variant that keeps its helper nodes as children, so they can specialize
         * and be compiled along with the site.
         */
        @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 is set once execute_cache holds a ready ExecuteData; being compilation-final,
             * compiled code treats it as a constant, so changing it requires invalidation.
             */
            @CompilationFinal private int state_;
            /**
             * Holds the helper nodes and the inlined nodes' fields; it stays null until the first
             * specialization.
             */
            @Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.GetAttrWrapper receiver = (PyProcsWrapper.GetAttrWrapper) receiver_;
                int state = state_;
                // The fast path needs both the state bit and a non-null cache; otherwise control
                // falls through to specialization.
                if (state != 0) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // ExecuteData is the inlining target because the inlined getattr and
                        // exception nodes keep their fields inside it.
                        Node inliningTarget = s0_;
                        return receiver.execute(arguments, inliningTarget, s0_.toNativeNode_, INLINED_CALL_GET_ATTR_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Specializing writes compilation-final state, so any compiled code built on the
                // old state is discarded before continuing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, arguments);
            }

            /**
             * Builds a new ExecuteData, creates and adopts each helper under it, publishes it,
             * sets the state bit, and then runs the first call with the new nodes instead of
             * re-reading the fields.
             */
            private Object executeAndSpecialize(PyProcsWrapper.GetAttrWrapper receiver, Object[] arguments) throws ArityException {
                int state = state_;
                Node inliningTarget = null;
                // insert adopts the node into this library's tree, and the later s0_.insert calls
                // adopt each helper under ExecuteData, which the fast path then uses as parent.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget = s0_;
                PythonToNativeNewRefNode toNativeNode__ = s0_.insert(PythonToNativeNewRefNode.create());
                // A null from create() fails here at once rather than leaving a null child that
                // the fast path would later pass on.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                NativeToPythonNode toJavaNode__ = s0_.insert(NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Makes every field write into s0_ visible before execute_cache becomes reachable,
                // so a thread on the fast path never sees a half-filled ExecuteData.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The cache is stored before the bit is set; the fast path also checks
                // execute_cache for null.
                state |= 0b1;
                state_ = state;
                return receiver.execute(arguments, inliningTarget, toNativeNode__, INLINED_CALL_GET_ATTR_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Packs the state of both inlined nodes into the single int execute_state_0_ of
             * ExecuteData, found by name through the lookup.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * The getattr slot node is inlined: it gets an 11-bit slice starting at bit 0 (bits 0
             * to 10) plus six node fields. Each field name here must match a field declared in
             * ExecuteData.
             */
            private static final CallManagedSlotGetAttrNode INLINED_CALL_GET_ATTR_ = TpSlotGetAttrFactory.CallManagedSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(CallManagedSlotGetAttrNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field6_", Node.class)));
            /**
             * The exception transform node gets 15 bits starting at bit 11, so bits 11 to 25,
             * which fits with the getattr slice in one 32-bit int. It also gets twelve node
             * fields, whose names must match ExecuteData as well.
             */
            private static final TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(11, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            /**
             * Node that holds the helpers for one call site; the inlined nodes reach its private
             * fields through handles, and those handles resolve when this class is initialized.
             */
            @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements SpecializationDataNode {

                /**
                 * Gives the static field handles private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }


                /**
                 * Stays null until executeAndSpecialize sets it, which happens before
                 * execute_cache is published.
                 */
                @Child PythonToNativeNewRefNode toNativeNode_;
                /**
                 * The callGetAttr__field fields are written only through the inlined getattr
                 * node's reference fields, not read directly here.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field6_;
                @Child NativeToPythonNode toJavaNode_;
                /**
                 * Storage used the same way by the inlined exception-transform node.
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
                /**
                 * Holds the bit slices given out above: 0 to 10 for the getattr call and 11 to 25
                 * for the exception transform.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;

                ExecuteData() {
                }

            }

        }

        /**
         * Exports InteropLibrary for GetAttrWrapper receivers, passing the dispatch limit on to
         * LibraryExport.
         */
        private InteropLibraryExports(int dispatchLimit) {
            super(InteropLibrary.class, PyProcsWrapper.GetAttrWrapper.class, false, false, dispatchLimit);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The library dispatch should pass only GetAttrWrapper receivers here; the Uncached
            // execute casts to that type.
            assert receiver instanceof PyProcsWrapper.GetAttrWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Each cached instance starts with state_ at 0, so its first execute always goes
            // through executeAndSpecialize.
            assert receiver instanceof PyProcsWrapper.GetAttrWrapper;
            return new Cached(receiver);
        }

    }
    static {
        // Registering with a dispatch limit of 0 happens once, when GetAttrWrapperGen is
        // initialized.
        LibraryExport.register(PyProcsWrapper.GetAttrWrapper.class, new InteropLibraryExports(0));
    }
}
