/*
 * Implements the interop execute message for PyProcsWrapper.InitWrapper receivers, so that calling
 * such a wrapper through InteropLibrary runs wrapper.execute with a fixed set of helper nodes. A
 * static initializer registers an export that hands out either a Cached library, which builds and
 * keeps its helpers after the first call, or an Uncached one, which passes shared uncached helpers
 * on each call. On the cached path, the first execute falls through to executeAndSpecialize. That
 * method builds an ExecuteData holder node, publishes it and sets an active bit, and later calls
 * go straight to the wrapper through that holder. Three of the helpers are inlined: their state
 * lives in ExecuteData fields and is reached through static descriptors.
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
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.InitWrapper.class)
final class InitWrapperGen {

    static {
        // Runs once, when this class is initialized, so library lookups for InitWrapper receivers
        // find these exports.
        LibraryExport.register(PyProcsWrapper.InitWrapper.class, new InteropLibraryExports());
    }

    private InitWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.InitWrapper.class)
    @SuppressWarnings("unused")
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds the export to InteropLibrary and to the InitWrapper receiver class; the
            // trailing flags and zero are passed through to LibraryExport unchanged.
            super(InteropLibrary.class, PyProcsWrapper.InitWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only checked with assertions enabled; without them, a receiver of another class
            // would fail later at the cast in execute.
            assert receiver instanceof PyProcsWrapper.InitWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.InitWrapper;
            // Each call yields a fresh Cached instance whose cache starts empty and is filled on
            // its first execute.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.InitWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Descriptor for ExecuteData.execute_state_0_; each inlined helper below is given its
             * own bit range of that one int, and a range is written as offset then length.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * Uses 2 state bits at offset 0, covering bits 0 and 1, plus one node reference field
             * in ExecuteData.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE_ = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class,
                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "expandKwargsNode__field1_", Node.class)));
            /**
             * Uses 11 bits starting at bit 2, so bits 2 to 12, and five node reference fields; it
             * starts exactly where the kwargs helper's range ends (0 + 2 = 2).
             */
            private static final TpSlotVarargs.CallSlotTpInitNode INLINED_CALL_SLOT_ = TpSlotVarargsFactory.CallSlotTpInitNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpInitNode.class,
                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(2, 11),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field5_", Node.class)));
            /**
             * Uses 15 bits starting at bit 13 (2 + 11 = 13), ending at bit 27, so the three
             * helpers share 28 of the 32 bits without overlapping, plus twelve node reference
             * fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(13, 15),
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
             * Bit 0 marks the ExecuteData cache as installed, and zero means no call has
             * specialized yet; as a compilation-final field, compiled code treats it as constant,
             * so changing it requires invalidation.
             */
            @CompilerDirectives.CompilationFinal private int execute_state_0_;

            /**
             * Holder for all cached helpers, adopted as a child so that the inlined helpers' state
             * fields and node references belong to this node tree.
             */
            @Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver_, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();

                PyProcsWrapper.InitWrapper wrapper = (PyProcsWrapper.InitWrapper) receiver_;
                int state_0 = execute_state_0_;
                // The fast path needs both the active bit and a non-null cache;
                // executeAndSpecialize writes the cache before the bit.
                if ((state_0 != 0) /* is-active */) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // The holder itself is passed as the inlining target, so the inlined
                        // helpers read and write their state in ExecuteData's fields rather than
                        // in nodes of their own.
                        Node inliningTarget__ = s0_;
                        return wrapper.execute(args, inliningTarget__, s0_.posStarargsNode_, INLINED_EXPAND_KWARGS_NODE_, INLINED_CALL_SLOT_, s0_.toJavaNode_,
                                        INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Reaching here means the cache is not installed; invalidating drops any compiled
                // code that assumed the empty state before the state changes below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            @SuppressWarnings("unused")
            private int executeAndSpecialize(PyProcsWrapper.InitWrapper wrapper, Object[] args) {
                int state_0 = execute_state_0_;
                Node inliningTarget__ = null;
                {
                    // insert adopts the new holder under this library node, so it has a parent
                    // before any helper is stored in it.
                    ExecuteData s0_ = insert(new ExecuteData());
                    {
                        inliningTarget__ = s0_;
                        // Each helper is inserted under the holder, not under the library node, so
                        // the whole cache moves with the holder.
                        ExecutePositionalStarargsNode posStarargsNode__ = s0_.insert(ExecutePositionalStarargsNode.create());
                        // The factory must not return null; if it does, the call fails here before
                        // anything is published, leaving the state unchanged.
                        Objects.requireNonNull(posStarargsNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.posStarargsNode_ = posStarargsNode__;
                        CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                        Objects.requireNonNull(toJavaNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.toJavaNode_ = toJavaNode__;
                        GilNode gil__ = s0_.insert(GilNode.create());
                        Objects.requireNonNull(gil__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                        // Orders the stores to the holder's fields before the publishing store
                        // below, so a thread that sees execute_cache also sees its helpers filled
                        // in.
                        VarHandle.storeStoreFence();
                        // The cache is stored before the active bit is set, which matches the fast
                        // path in execute, where both must hold.
                        execute_cache = s0_;                                    execute_state_0_ = state_0 = state_0 | 0b1 /* add-active */;
                        // The first call uses the freshly built locals directly instead of reading
                        // them back from the holder.
                        return wrapper.execute(args, inliningTarget__, posStarargsNode__, INLINED_EXPAND_KWARGS_NODE_, INLINED_CALL_SLOT_, toJavaNode__,
                                        INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
                    }
                }
            }

            @GeneratedBy(PyProcsWrapper.InitWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Sliced into bit ranges by the descriptors on Cached; it shares its name with
                 * Cached's field but holds the inlined helpers' state, not the active bit.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * Set once in executeAndSpecialize and then read on every fast-path call; the same
                 * holds for toJavaNode_ and gil_.
                 */
                @Child ExecutePositionalStarargsNode posStarargsNode_;
                /**
                 * Fields marked UnsafeAccessedField are touched only by the inlined helpers
                 * through the reference-field descriptors built on Cached, never directly in this
                 * code.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node expandKwargsNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field5_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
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

                ExecuteData() {
                }

                /**
                 * Gives the descriptors a lookup with access to this class's private fields;
                 * without it, creating the state and reference fields by name would fail.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.InitWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Kept behind a boundary so compiled code calls the superclass check instead of
             * inlining it.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver_, Object... args) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.InitWrapper wrapper = (PyProcsWrapper.InitWrapper) receiver_;
                // The same wrapper.execute entry point as the cached path, with the same helper
                // kinds in the same order, so the two paths differ only in how the helpers are
                // obtained.
                return wrapper.execute(args, this, ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(), TpSlotVarargsFactory.CallSlotTpInitNodeGen.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }
}
