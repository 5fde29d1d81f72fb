/*
 * Makes an interop execute message sent to a PyProcsWrapper.NbPowerWrapper reach the static
 * NbPowerWrapper.execute method, handing it the receiver, the argument array and every helper node
 * that method takes. Two InteropLibrary variants are registered. The cached variant builds one
 * ExecuteData node on its first call and reuses it afterwards, while the uncached variant passes
 * shared uncached helpers on every call. In the cached variant, six helpers are inlined: their
 * state lives in bit ranges of three int fields and in reference fields of ExecuteData, reached
 * through static field descriptors shared by all Cached instances.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPowerFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

@GeneratedBy(PyProcsWrapper.NbPowerWrapper.class)
final class NbPowerWrapperGen {

    static {
        // Runs when the class is initialized, handing the receiver class and this export object to
        // the Truffle library registry so InteropLibrary lookups for NbPowerWrapper receivers
        // resolve to the variants below.
        LibraryExport.register(PyProcsWrapper.NbPowerWrapper.class, new NbPowerWrapperGen.InteropLibraryExports());
    }

    /**
     * Not instantiable; the class exists only for the static registration and its nested types.
     */
    private NbPowerWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.NbPowerWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.NbPowerWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(java.lang.Object receiver) {
            assert receiver instanceof PyProcsWrapper.NbPowerWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(java.lang.Object receiver) {
            assert receiver instanceof PyProcsWrapper.NbPowerWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.NbPowerWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Stays null until the first execute, which fills it in executeAndSpecialize; the
             * shown code never clears or replaces it afterwards.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 is set once execute_cache is published; being CompilationFinal, compiled code
             * treats it as a constant, which is why changing it needs the invalidation below.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(java.lang.Object receiver) {
                super(receiver);
            }

            @Override
            public java.lang.Object execute(java.lang.Object receiver_, java.lang.Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // The inlined helpers keep state in child nodes of this library, so the library
                // must already be adopted into a node tree.
                assert assertAdopted();

                PyProcsWrapper.NbPowerWrapper receiver = (PyProcsWrapper.NbPowerWrapper) receiver_;
                int state_0 = state_0_;
                // Fast path needs both the state bit and a non-null cache; if either is missing,
                // control falls through to specialization.
                if (state_0 != 0) {
                    ExecuteData s0_ = this.execute_cache;
                    if (s0_ != null) {
                        // The ExecuteData node itself is the inlining target: every INLINED_
                        // helper reads and writes its state through fields of this node.
                        Node inliningTarget__ = s0_;
                        return PyProcsWrapper.NbPowerWrapper.execute(receiver, args, inliningTarget__, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, INLINED_V_GET_CLASS_NODE_, INLINED_W_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_W_GET_SLOTS_, INLINED_CALL_SLOT_, s0_.gil_);
                    }
                }
                // Reaching here means no cache exists yet; compiled code that assumed the current
                // state is dropped before the CompilationFinal fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, args);
            }

            /**
             * Builds and adopts all non-inlined helpers, publishes the cache, sets the state bit
             * and then performs the call with the fresh locals.
             */
            private java.lang.Object executeAndSpecialize(PyProcsWrapper.NbPowerWrapper receiver, java.lang.Object[] args) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts ExecuteData as a child of this library, and each helper is then
                // inserted under ExecuteData so it gets a parent.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                // A null result from create() would throw NullPointerException with this message
                // instead of caching a default value; the same check follows the other two
                // creations.
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the stores to the ExecuteData child fields before the store to
                // execute_cache, so a thread that sees the cache also sees its initialized
                // children.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The state bit is set only after the cache field is written, so a non-zero state
                // always follows a published cache on this thread.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PyProcsWrapper.NbPowerWrapper.execute(receiver, args, inliningTarget__, toJavaNode__, toNativeNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, INLINED_V_GET_CLASS_NODE_, INLINED_W_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_W_GET_SLOTS_, INLINED_CALL_SLOT_, gil__);
            }

            /**
             * Descriptor for execute_state_0_ in ExecuteData, created through lookup_ so it can
             * reach that private field.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * Takes bits 0 to 14 of execute_state_0_ (subUpdater(0, 15)) plus twelve node fields.
             * The bit ranges under one state field must not overlap, so widening this range would
             * require moving vGetClassNode, which starts at bit 15.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 15),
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
             * Bits 15 to 30 of execute_state_0_ (start 15, width 16), so together with the range
             * above 31 of the 32 bits are used.
             */
            private static final GetClassNode INLINED_V_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(15, 16),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "vGetClassNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "vGetClassNode__field2_", Node.class)));

            /**
             * A second state int is needed because the first one has only bit 31 left, fewer than
             * the 16 bits wGetClassNode takes.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");

            /**
             * Bits 0 to 15 of execute_state_1_ plus two node fields, mirroring the v-side class
             * lookup.
             */
            private static final GetClassNode INLINED_W_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 16),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "wGetClassNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "wGetClassNode__field2_", Node.class)));

            /**
             * Bits 16 to 21 of execute_state_1_ and a single node field.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(16, 6),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "isSameTypeNode__field1_", Node.class)));

            /**
             * Bits 22 to 29 of execute_state_1_; its one reference field holds an Object rather
             * than a child node, matching wGetSlots__field1_ below.
             */
            private static final TpSlots.GetCachedTpSlotsNode INLINED_W_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(22, 8),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "wGetSlots__field1_", Object.class)));

            /**
             * A third state int: execute_state_1_ has bits 30 and 31 free, fewer than the 4 bits
             * callSlot takes.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_2_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_2_");

            /**
             * Bits 0 to 3 of execute_state_2_ plus four node fields, leaving the rest of that int
             * free.
             */
            private static final TpSlotNbPower.CallSlotNbPowerNode INLINED_CALL_SLOT_ = TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlotNbPower.CallSlotNbPowerNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_2_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlot__field4_", Node.class)));

            /**
             * Holds all per-call-site state of one Cached library. DenyReplace keeps it from being
             * replaced, since the static descriptors point at its fields.
             */
            @GeneratedBy(PyProcsWrapper.NbPowerWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The three state ints are written only through the StateField updaters above; bit
                 * ranges are assigned per inlined helper as listed there.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_2_;
                /**
                 * This child, along with toNativeNode_ and gil_, is read directly by Cached rather
                 * than through an inlined descriptor.
                 */
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * Field names here must match the strings in the ReferenceField descriptors
                 * exactly, since they are resolved by name through lookup_ during class
                 * initialization of Cached.
                 */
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
                @Node.Child @InlineSupport.UnsafeAccessedField private Node vGetClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node vGetClassNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node wGetClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node wGetClassNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
                /**
                 * CompilationFinal instead of Child because the cached-slots helper stores an
                 * Object here, not a node to adopt.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object wGetSlots__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field4_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Supplies a Lookup with private access inside ExecuteData so the StateField and
                 * ReferenceField descriptors can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        @GeneratedBy(PyProcsWrapper.NbPowerWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(java.lang.Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(java.lang.Object receiver) {
                // Delegates to the inherited receiver check.
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public java.lang.Object execute(java.lang.Object receiver_, java.lang.Object... args) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.NbPowerWrapper receiver = (PyProcsWrapper.NbPowerWrapper) receiver_;
                // Passes this as the inlining target and an uncached instance for each helper;
                // GetClassNode.getUncached fills both class-lookup parameters, since the uncached
                // variant keeps no per-site state to separate them.
                return PyProcsWrapper.NbPowerWrapper.execute(receiver, args, this, CApiTransitions.NativeToPythonNode.getUncached(),
                                CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GetClassNode.getUncached(), GetClassNode.getUncached(),
                                TypeNodesFactory.IsSameTypeNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.getUncached(), GilNode.getUncached());
            }

        }

    }
}
