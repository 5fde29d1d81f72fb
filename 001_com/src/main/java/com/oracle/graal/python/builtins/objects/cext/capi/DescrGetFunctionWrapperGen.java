/*
 * Exposes the descriptor-get wrapper to Truffle interop, so that an `execute` message on it runs
 * the wrapper's `Execute.call` when given exactly three arguments and `Execute.error` for any
 * other count. Registration happens once, when the class loads, and maps the wrapper class to a
 * factory that builds cached or uncached library instances. The cached instance keeps a two-bit
 * state word and lazily builds one `CallData` child node. That node holds the conversion nodes,
 * the GIL node and the raw fields behind two inlined nodes. The uncached instance keeps no state
 * and passes the uncached singleton of each helper node on every call.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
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

@GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
final class DescrGetFunctionWrapperGen {

    /**
     * Never instantiated; only the static initializer below matters.
     */
    private DescrGetFunctionWrapperGen() {
    }

    static {
        // Runs on class load and ties the wrapper class to these exports, so library lookups for a
        // `DescrGetFunctionWrapper` receiver resolve to the `Cached` or `Uncached` classes below.
        LibraryExport.register(PyProcsWrapper.DescrGetFunctionWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Declares that these exports implement `InteropLibrary` for receivers of class
            // `DescrGetFunctionWrapper`.
            super(InteropLibrary.class, PyProcsWrapper.DescrGetFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only asserted: with assertions off, a wrong receiver first fails at the cast inside
            // `execute`.
            assert receiver instanceof PyProcsWrapper.DescrGetFunctionWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.DescrGetFunctionWrapper;
            // Each cached instance starts with `state_0_` at zero, so its first `execute` always
            // goes through `executeAndSpecialize`.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Descriptor for the `call_state_0_` int in `CallData`, which both inlined nodes share
             * as state storage. `subUpdater(0, 11)` gives bits 0 to 10 to the call-get node, and
             * `subUpdater(11, 15)` gives bits 11 to 25 to the exception transformer. The two
             * ranges must not overlap.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField CALL_EXECUTE_CALL_STATE_0_UPDATER_ = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(CallData.lookup_(),
                            "call_state_0_");
            /**
             * Static, stateless descriptor of the inlined descr-get call node. Its state lives in
             * bits 0 to 10 of `call_state_0_` and in the five `call_callGetNode__field*` fields of
             * whichever `CallData` is passed as the inlining target. The field names are resolved
             * as strings, so renaming a field in `CallData` breaks this lookup.
             */
            private static final com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.CallSlotDescrGet INLINED_CALL_CALL_GET_NODE_ = com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.CallSlotDescrGet.class, CALL_EXECUTE_CALL_STATE_0_UPDATER_.subUpdater(0, 11), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field3_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field4_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_callGetNode__field5_", Node.class)));
            /**
             * Same scheme for the inlined exception-to-native transformer: 15 state bits starting
             * at bit 11, plus twelve reference fields. These are also looked up by name in
             * `CallData`.
             */
            private static final com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.TransformExceptionToNativeNode INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.TransformExceptionToNativeNode.class, CALL_EXECUTE_CALL_STATE_0_UPDATER_.subUpdater(11, 15), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field3_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field4_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field5_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field6_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field7_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field8_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field9_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field10_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field11_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(CallData.lookup_(), "call_transformExceptionToNativeNode__field12_", Node.class)));

            /**
             * Stays null until the first three-argument call; once set it is an adopted child node
             * and also serves as the inlining target for both inlined nodes.
             */
            @com.oracle.truffle.api.nodes.Node.Child private CallData call_cache;

            /**
             * Bit 0b1 records that the three-argument `call` path is active, and bit 0b10 that the
             * wrong-arity `error` path is active; both may be set at once. Compiled code treats
             * the value as constant, so changes must go through deoptimization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.DescrGetFunctionWrapper wrapper_ = (PyProcsWrapper.DescrGetFunctionWrapper) receiver;
                // Read once into a local so that all checks below see a single consistent snapshot
                // of the state.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active call */) {
                        CallData s0_ = call_cache;
                        if (s0_ != null) {
                            // The arity is tested again because the state bits only say which
                            // paths have been seen. For example, with only 0b1 set, a two-argument
                            // call falls through to `executeAndSpecialize`, which then adds 0b10.
                            if ((args.length == 3)) {
                                Node inliningTarget__ = s0_;
                                {
                                    // Passing `s0_` as the inlining target makes both inlined
                                    // nodes read and write their state in that `CallData`'s
                                    // fields.
                                    return PyProcsWrapper.DescrGetFunctionWrapper.Execute.call(wrapper_, args, inliningTarget__, INLINED_CALL_CALL_GET_NODE_, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active error */) {
                        // This guard is the exact complement of the one above, so any argument
                        // count reaches one of the two active paths once both bits are set.
                        if ((args.length != 3)) {
                            return PyProcsWrapper.DescrGetFunctionWrapper.Execute.error(wrapper_, args);
                        }
                    }
                }
                // Deoptimizes before the state is changed, so compiled code specialized on the old
                // `state_0_` is discarded rather than left running.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper_, args);
            }

            /**
             * Picks the first specialization whose guard holds, caches what it needs, sets its
             * state bit and runs it.
             */
            private Object executeAndSpecialize(PyProcsWrapper.DescrGetFunctionWrapper wrapper_, Object[] args) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((args.length == 3)) {
                    // `insert` adopts the new node as a child of this library node, and the child
                    // nodes below are in turn adopted by `s0_`. That adoption is required for them
                    // to execute as part of the tree.
                    CallData s0_ = insert(new CallData());
                    inliningTarget__ = s0_;
                    {
                        com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert((com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode.create()));
                        // A null helper would make the fast path later pass null into
                        // `Execute.call`, so initialization fails here instead.
                        Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.toJavaNode_ = toJavaNode__;
                        com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert((com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode.create()));
                        Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.toNativeNode_ = toNativeNode__;
                        com.oracle.graal.python.runtime.GilNode gil__ = s0_.insert((com.oracle.graal.python.runtime.GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                        // Makes every field write into `s0_` visible before `call_cache` is
                        // published. Another thread that reads a non-null `call_cache` in
                        // `execute` therefore never sees half-initialized child nodes.
                        VarHandle.storeStoreFence();
                        call_cache = s0_;
                        // The bit is set only after `call_cache` is assigned, since the fast path
                        // checks both the bit and a non-null cache.
                        state_0 = state_0 | 0b1 /* add-active call */;
                        state_0_ = state_0;
                        return PyProcsWrapper.DescrGetFunctionWrapper.Execute.call(wrapper_, args, inliningTarget__, INLINED_CALL_CALL_GET_NODE_, toJavaNode__, toNativeNode__, INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
                    }
                }
                if ((args.length != 3)) {
                    // Records the error path so later wrong-arity calls take the fast path instead
                    // of deoptimizing again.
                    state_0 = state_0 | 0b10 /* add-active error */;
                    state_0_ = state_0;
                    return PyProcsWrapper.DescrGetFunctionWrapper.Execute.error(wrapper_, args);
                }
                throw new UnsupportedSpecializationException(this, null, wrapper_, args);
            }

            @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
            @DenyReplace
            private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state of the two inlined nodes, split into bits 0 to 10 and 11 to 25 by
                 * the sub-updaters in `Cached`.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;
                /**
                 * Five child slots owned by the inlined descr-get call node and reached only
                 * through `INLINED_CALL_CALL_GET_NODE_`.
                 */
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field1_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field2_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field3_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field4_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_callGetNode__field5_;
                /**
                 * Converts native values into Python objects.
                 */
                @Child com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * Converts Python results to native form with a new reference.
                 */
                @Child com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * Twelve child slots owned by the inlined exception transformer and reached only
                 * through `INLINED_CALL_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_`.
                 */
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field1_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field2_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field3_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field4_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field5_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field6_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field7_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field8_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field9_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field10_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field11_;
                @com.oracle.truffle.api.nodes.Node.Child @InlineSupport.UnsafeAccessedField private Node call_transformExceptionToNativeNode__field12_;
                /**
                 * The GIL node handed to `Execute.call`.
                 */
                @Child GilNode gil_;

                CallData() {
                }

                /**
                 * Returns a lookup with private access to `CallData`, so the `StateField` and
                 * `ReferenceField` descriptors in `Cached` can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.DescrGetFunctionWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.DescrGetFunctionWrapper wrapper_ = (PyProcsWrapper.DescrGetFunctionWrapper) receiver;
                {
                    if ((args.length == 3)) {
                        // Uses `this` as the inlining target, because uncached inlined nodes need
                        // no field storage. The helpers are the uncached singletons of the same
                        // nodes that the cached path builds.
                        return PyProcsWrapper.DescrGetFunctionWrapper.Execute.call(wrapper_, args, this, com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached(), com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode.getUncached(), com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode.getUncached(), com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), com.oracle.graal.python.runtime.GilNode.getUncached());
                    }
                    if ((args.length != 3)) {
                        return PyProcsWrapper.DescrGetFunctionWrapper.Execute.error(wrapper_, args);
                    }
                    throw newUnsupportedSpecializationException2(this, wrapper_, args);
                }
            }

            /**
             * Builds the exception behind its own boundary, so its construction stays out of
             * compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object receiver, Object arg2) {
                return new UnsupportedSpecializationException(thisNode, null, receiver, arg2);
            }
        }
    }
}
