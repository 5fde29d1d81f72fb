/*
 * Routes interop execute messages on PyProcsWrapper.IterNextWrapper to the wrapper's own execute
 * method. Each call supplies the helpers that execute needs: a Python-to-native reference
 * converter, a tp_iternext slot caller, a native-to-Python converter, an exception-to-native
 * transformer and a GIL node. A cached library instance builds these helpers on its first call and
 * keeps them in an ExecuteData node. It then marks itself specialized with a state bit, and later
 * calls reuse the stored helpers. The uncached instance passes shared uncached helper singletons
 * instead and runs behind a Truffle boundary. Registration happens in the static initializer, so
 * it takes effect when this class is initialized.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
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

@GeneratedBy(PyProcsWrapper.IterNextWrapper.class)
final class IterNextWrapperGen {

    private IterNextWrapperGen() {
        // no instances
    }

    static {
        // Pairs the wrapper class with the export factory below, so an InteropLibrary lookup for
        // an IterNextWrapper receiver resolves to these Cached and Uncached implementations.
        LibraryExport.register(PyProcsWrapper.IterNextWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.IterNextWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.IterNextWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The type check runs only with assertions enabled; each call returns a new Uncached
            // bound to the given receiver.
            assert receiver instanceof PyProcsWrapper.IterNextWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // A new Cached starts with state 0 and no helper nodes; they are created lazily on its
            // first execute call.
            assert receiver instanceof PyProcsWrapper.IterNextWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.IterNextWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until the first executeAndSpecialize call; afterwards it holds the helper nodes
             * and the backing storage for the two inlined nodes.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 records that execute has been specialized. Being compilation-final, compiled
             * code treats the value as constant, so changing it requires the invalidation done in
             * execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Describes the int execute_state_0_ inside ExecuteData; the inlined nodes below carve
             * their own state bits out of that one field.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * The inlined slot caller is a single static instance shared by every Cached object.
             * Its per-call state lives in whichever ExecuteData is passed as inliningTarget: bits
             * 0 to 3 of execute_state_0_ plus the four callNextNode fields.
             */
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_NEXT_NODE_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(
                            TpSlotIterNext.CallSlotTpIterNextNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNextNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNextNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNextNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNextNode__field4_", Node.class)));
            /**
             * subUpdater(4, 15) gives this node bits 4 to 18, right after the 4 bits of the slot
             * caller, so the two never overlap. That is 19 of the 32 bits in use, alongside twelve
             * reference fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(4, 15),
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

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.IterNextWrapper wrapper = (PyProcsWrapper.IterNextWrapper) receiver;
                int state = state_0_;
                if (state != 0 /* is-active execute(Object, Object[]) */) {
                    ExecuteData cache = this.execute_cache;
                    if (cache != null) {
                        Node inliningTarget = cache;
                        return wrapper.execute(args, inliningTarget, cache.toNativeNode_, INLINED_CALL_NEXT_NODE_, cache.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, cache.gil_);
                    }
                }
                // The first call, or any call seen before the cache is published, leaves compiled
                // code and invalidates it, because specialization changes the compilation-final
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Builds the helper set, publishes it, then runs the call. The fast path and this
             * method hand wrapper.execute the same argument order.
             */
            private Object executeAndSpecialize(PyProcsWrapper.IterNextWrapper wrapper, Object[] args) throws ArityException {
                int state = state_0_;
                Node inliningTarget = null;
                // Inserting into this adopts ExecuteData as a child. The helpers are then inserted
                // into ExecuteData rather than into this, so they sit under the node that the
                // inlined state refers to.
                ExecuteData cache = this.insert(new ExecuteData());
                inliningTarget = cache;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                {
                    toNativeNode = cache.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                    // Enforces that a create() call never yields null; a null here fails with
                    // NullPointerException instead of being cached.
                    Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.toNativeNode_ = toNativeNode;
                }
                CApiTransitions.NativeToPythonNode toJavaNode;
                {
                    toJavaNode = cache.insert(CApiTransitions.NativeToPythonNode.create());
                    Objects.requireNonNull(toJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.toJavaNode_ = toJavaNode;
                }
                GilNode gil;
                {
                    gil = cache.insert(GilNode.create());
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.gil_ = gil;
                }
                // Ensures all helper fields of cache are written before cache becomes visible in
                // execute_cache. A thread that reads a non-null cache therefore never sees a
                // half-filled one.
                VarHandle.storeStoreFence();
                this.execute_cache = cache;
                // The state bit is set only after the cache is stored. The fast path checks the
                // state first and still tests the cache for null.
                state |= 1/* execute(Object, Object[]) */;
                state_0_ = state;
                return wrapper.execute(args, inliningTarget, toNativeNode, INLINED_CALL_NEXT_NODE_, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil);
            }

            @GeneratedBy(PyProcsWrapper.IterNextWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state word: bits 0 to 3 belong to the slot caller, bits 4 to 18 to the
                 * exception transformer. It is written through EXECUTE_STATE_UPDATER rather than
                 * by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * This field and its siblings are found by their exact string names in the static
                 * descriptors above. Renaming any of them makes class initialization of Cached
                 * fail.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNextNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNextNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNextNode__field4_;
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
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a lookup that has private access to ExecuteData, which the static field
                 * descriptors need in order to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        @GeneratedBy(PyProcsWrapper.IterNextWrapper.class)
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
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.IterNextWrapper wrapper = (PyProcsWrapper.IterNextWrapper) receiver;
                return wrapper.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }

    }
}
