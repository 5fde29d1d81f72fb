/*
 * Exposes PyProcsWrapper.ObjobjargWrapper to Truffle's InteropLibrary, so that an interop execute
 * call on the wrapper is passed to the wrapper's own execute method along with the helper nodes
 * that method needs. A static initializer registers the export. The export then hands out one of
 * two libraries. A Cached library builds one ExecuteData node on its first call and reuses it
 * after that. An Uncached library passes the shared uncached helper instances on every call. Both
 * pass the same set of helpers: a mapping item-assignment slot call node, a native-to-Python
 * conversion node, an arity condition profile, an exception-to-native transform node and a GIL
 * node.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscriptFactory;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
final class ObjobjargWrapperGen {

    /**
     * Holder for static members only, so it is never instantiated.
     */
    private ObjobjargWrapperGen() {
    }

    static {
        // Runs once, when the class is initialized, and ties InteropLibrary messages for
        // ObjobjargWrapper receivers to the export class below.
        LibraryExport.register(PyProcsWrapper.ObjobjargWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the ObjobjargWrapper receiver class.
            super(InteropLibrary.class, PyProcsWrapper.ObjobjargWrapper.class, false, false, 0);
        }

        /**
         * Returns a fresh Uncached bound to the receiver; the type check runs only when assertions
         * are enabled.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.ObjobjargWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Each call yields a new Cached library whose execute cache starts empty.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.ObjobjargWrapper;
            return new Cached(receiver);
        }

        /**
         * Overrides only execute; every other interop message is inherited from the parent Cached
         * class.
         */
        @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until executeAndSpecialize installs it; after that the fast path reuses it for
             * every call.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 is set once execute_cache has been installed; zero means the fast path is not
             * yet usable.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Packs the state of all inlined helpers into execute_state_0_. The helpers take bits
             * 0 to 13 for the call node, 14 to 15 for the arity profile and 16 to 30 for the
             * transform node, which is 31 of the int's 32 bits.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * Serves as the inlining target: the static inlined helpers keep no state of their own
             * and instead read and write the fields of the ExecuteData instance passed to them.
             */
            @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                ExecuteData() {
                }

                /**
                 * Shared bit field that the three inlined helpers split among themselves through
                 * sub-updaters of the StateField above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * Seven reference slots that the inlined mapping-assignment call node uses for its
                 * child nodes.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node callNode__field7_;
                /**
                 * Held as an ordinary child rather than inlined, so it is passed to the wrapper as
                 * a node instance.
                 */
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * Twelve reference slots owned by the inlined exception-to-native transform node.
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
                 * Gives StateField and ReferenceField private access to the fields above, which
                 * they reach by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * A single static instance serves every Cached library; its state lives in the
             * ExecuteData passed as the inlining target, so instances never clash.
             */
            private static final TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode INLINED_CALL_NODE_ = TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field7_", Node.class)));
            /**
             * Takes two state bits, starting at bit 14, for its condition counts.
             */
            private static final InlinedConditionProfile INLINED_ARITY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(14, 2)));
            /**
             * Takes fifteen state bits, starting at bit 16, together with the twelve reference
             * fields listed.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(16, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                // Both checks run only with assertions enabled; the receiver must match this
                // library and the library must be adopted into a node tree.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.ObjobjargWrapper wrapper = (PyProcsWrapper.ObjobjargWrapper) receiver;
                {
                    // Reads the compilation-final state once into a local so the test below works
                    // on a single value.
                    int state_0 = state_0_;
                    // Checks both the state bit and the cache field, so a zero state or a null
                    // cache each lead to the slow path.
                    if (state_0 != 0) {
                        ExecuteData s0_ = this.execute_cache;
                        if (s0_ != null) {
                            Node inliningTarget__ = s0_;
                            // Passes s0_ as the inlining target so the static inlined helpers work
                            // on this library's own state.
                            return wrapper.execute(args, inliningTarget__, INLINED_CALL_NODE_, s0_.toJavaNode_, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                        }
                    }
                }
                // Drops out of compiled code and invalidates it, because the specialization below
                // changes compilation-final fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Builds and publishes the ExecuteData cache, then runs the first call with it; later
             * calls take the fast path in execute.
             */
            private Object executeAndSpecialize(PyProcsWrapper.ObjobjargWrapper wrapper, Object[] args) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new node as a child of this library so its own children get a
                // valid parent chain.
                ExecuteData s0_ = this.insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                // Fails at once if the factory returns null; a null child would later be taken for
                // a missing cache.
                Objects.requireNonNull(toJavaNode__, """
                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.""");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, """
                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.""");
                s0_.gil_ = gil__;
                // Orders all stores into s0_ before the store that publishes it, so a thread that
                // sees a non-null execute_cache also sees its initialized children.
                VarHandle.storeStoreFence();
                this.execute_cache = s0_;
                // Setting bit 0 only after publishing the cache keeps the fast-path condition true
                // only once the cache is complete.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // The first call uses the same fresh nodes that later calls will find in
                // execute_cache.
                return wrapper.execute(args, inliningTarget__, INLINED_CALL_NODE_, toJavaNode__, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }
        }

        @GeneratedBy(PyProcsWrapper.ObjobjargWrapper.class)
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
                PyProcsWrapper.ObjobjargWrapper wrapper = (PyProcsWrapper.ObjobjargWrapper) receiver;
                // Passes this library as the inlining target, since the uncached helpers keep no
                // state in it.
                return wrapper.execute(args, this, TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), InlinedConditionProfile.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
