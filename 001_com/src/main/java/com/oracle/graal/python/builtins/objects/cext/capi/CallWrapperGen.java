/*
 * Makes a PyProcsWrapper.CallWrapper answer the interop execute message by forwarding each call to
 * CallWrapper.execute, together with a fixed set of helper nodes. The static initializer registers
 * a LibraryExport for InteropLibrary, which then builds either a Cached library per call site or
 * an Uncached one. Cached builds a single ExecuteData node on its first call. That node holds four
 * child helpers, plus the reference slots and one packed int through which three inlined helpers
 * keep their state. A state bit marks it ready so later calls skip setup. Uncached fetches shared
 * uncached helper instances on every call; both paths pass the same nine arguments.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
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

@GeneratedBy(PyProcsWrapper.CallWrapper.class)
final class CallWrapperGen {

    static {
        // Runs once when the class is initialized; until this export is registered, library
        // lookups for CallWrapper receivers have no export to use.
        LibraryExport.register(PyProcsWrapper.CallWrapper.class, new InteropLibraryExports());
    }

    /**
     * Never instantiated; the class exists only for its nested types and the static registration.
     */
    private CallWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.CallWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to the InteropLibrary class and the CallWrapper receiver class.
            super(InteropLibrary.class, PyProcsWrapper.CallWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Receiver precondition checked only when assertions are enabled; otherwise a wrong
            // receiver would first fail at the cast in execute.
            assert receiver instanceof PyProcsWrapper.CallWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.CallWrapper;
            // Each request yields a new instance, so every call site keeps its own specialization
            // state and cache.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.CallWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 set means execute_cache has been filled; CompilationFinal lets compiled code
             * fold the check, and changes go through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first execute call builds and publishes the helper holder.
             */
            @Node.Child private ExecuteData execute_cache;

            protected Cached(Object delegate) {
                super(delegate);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.CallWrapper arg0Value = (PyProcsWrapper.CallWrapper) arg0Value_;
                int state_0 = state_0_;
                // Fast path needs both the state bit and a non-null cache; if either is missing,
                // control falls through to specialization below.
                if (state_0 != 0 /* is-active execute(Object, Object[]) */) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // The ExecuteData node itself is the inlining target, because the inlined
                        // helpers read and write their state in its fields.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.posStarargsNode_, INLINED_EXPAND_KWARGS_NODE_, INLINED_CALL_NODE_, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Reaching this point means the node is not yet specialized, so any compiled code
                // for it is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(PyProcsWrapper.CallWrapper arg0Value, Object[] arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the holder into this library's node tree; the helpers inserted
                // into it next get it as their parent.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                ExecutePositionalStarargsNode posStarargsNode__ = s0_.insert(ExecutePositionalStarargsNode.create());
                // Each create() must return a real node; a null here would otherwise reach the
                // fast path as a missing helper, so it fails at once instead.
                java.util.Objects.requireNonNull(posStarargsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.posStarargsNode_ = posStarargsNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                java.util.Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                java.util.Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                java.util.Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders all stores into the holder's fields before the store to execute_cache, so
                // a thread that reads a non-null cache also sees its initialized children.
                java.lang.invoke.VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The bit is set only after the cache is stored; because the fast path also checks
                // for null, a thread that sees the bit early still falls back to specializing.
                state_0 = state_0 | 0b1 /* add-active execute(Object, Object[]) */;
                state_0_ = state_0;
                // The first call uses the freshly created helpers directly and passes the same
                // arguments the fast path would.
                return arg0Value.execute(arg1Value, inliningTarget__, posStarargsNode__, INLINED_EXPAND_KWARGS_NODE_, INLINED_CALL_NODE_, toJavaNode__, toNativeNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Describes the int field execute_state_0_ in ExecuteData; the three inlined helpers
             * below each get their own bit range of it through subUpdater.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * subUpdater(0, 2) gives this helper bits 0 and 1, and it keeps its one child in
             * expandKwargsNode__field1_.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "expandKwargsNode__field1_", Node.class)));
            /**
             * subUpdater(2, 10) gives bits 2 through 11, directly after the previous range, plus
             * five callNode reference slots.
             */
            private static final TpSlotVarargs.CallSlotTpCallNode INLINED_CALL_NODE_ = TpSlotVarargsFactory.CallSlotTpCallNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpCallNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field5_", Node.class)));
            /**
             * subUpdater(12, 15) gives bits 12 through 26; 2 + 10 + 15 = 27 of the int's 32 bits,
             * so the three ranges do not overlap. This helper also gets twelve reference slots.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(12, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            @GeneratedBy(PyProcsWrapper.CallWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Ordinary children, read straight from the fields on the fast path.
                 */
                @Node.Child ExecutePositionalStarargsNode posStarargsNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child GilNode gil_;
                /**
                 * Slots written and read only by the inlined helpers through the ReferenceField
                 * handles above; each name must match the string given to ReferenceField.create.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKwargsNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field5_;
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
                 * Packed state bits for the three inlined helpers, split by the subUpdater ranges
                 * above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;

                ExecuteData() {
                }

                /**
                 * Returns a lookup made inside ExecuteData, so the handles built above can reach
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        @GeneratedBy(PyProcsWrapper.CallWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Delegates to the superclass; TruffleBoundary keeps this call out of compiled
                // code.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_, Object... arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.CallWrapper arg0Value = (PyProcsWrapper.CallWrapper) arg0Value_;
                // The library itself is passed as the inlining target, where the cached path
                // passes its ExecuteData node, and each helper is fetched as its shared uncached
                // instance on every call.
                return arg0Value.execute(arg1Value, this, ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(), TpSlotVarargsFactory.CallSlotTpCallNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }

}
