/*
 * Connects PyProcsWrapper.NbInPlacePowerWrapper to Truffle's InteropLibrary so that executing the
 * wrapper calls the static NbInPlacePowerWrapper.execute with a native-to-Python converter, a
 * Python-to-native new-reference converter, an exception-to-native transformer, an in-place power
 * slot caller and a GIL node. The uncached variant fetches the uncached form of each helper on
 * every call. The cached variant builds one ExecuteData node on its first call and keeps the
 * helpers there. Later calls reuse them without specializing again. Two helpers are inlined,
 * keeping their state bits in ExecuteData.execute_state_0_ and their child nodes in ExecuteData's
 * numbered fields.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPowerFactory;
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

@GeneratedBy(PyProcsWrapper.NbInPlacePowerWrapper.class)
final class NbInPlacePowerWrapperGen {

    private NbInPlacePowerWrapperGen() {
    }

    static {
        // Runs once when this class is initialized and maps the wrapper class to these exports, so
        // InteropLibrary lookups for that receiver class use the Cached and Uncached classes
        // below.
        LibraryExport.register(PyProcsWrapper.NbInPlacePowerWrapper.class, new InteropLibraryExports());

    }

    @GeneratedBy(PyProcsWrapper.NbInPlacePowerWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.NbInPlacePowerWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.NbInPlacePowerWrapper;
            // Every call makes a new Uncached bound to the given receiver. Nothing is shared
            // between receivers.
            InteropLibrary uncached = new InteropLibraryExports.Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.NbInPlacePowerWrapper;
            // The returned library node starts unspecialized: state_0_ is 0 and execute_cache is
            // null until its first execute call.
            return new InteropLibraryExports.Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.NbInPlacePowerWrapper.class)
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
            public Object execute(Object arg0Value_, Object... arg1Value) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.NbInPlacePowerWrapper arg0Value = (PyProcsWrapper.NbInPlacePowerWrapper) arg0Value_;
                // Passes this library object as the inlining target, because the uncached helpers
                // keep no per-node state. The TruffleBoundary keeps this slow call out of compiled
                // code.
                return PyProcsWrapper.NbInPlacePowerWrapper.execute(arg0Value, arg1Value, this, CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), TpSlotNbPowerFactory.CallSlotNbInPlacePowerNodeGen.getUncached(), GilNode.getUncached());
            }

        }

        @GeneratedBy(PyProcsWrapper.NbInPlacePowerWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Updater for the int execute_state_0_ in ExecuteData. The inlined helpers below get
             * non-overlapping bit ranges of that int through subUpdater.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "execute_state_0_");

            /**
             * Bit 0 is set once execute_cache has been filled and published. A value of 0 means
             * the first call has not happened yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Holds the specialization's cached helper nodes. It is adopted as a child so that
             * Truffle treats those nodes as part of this node's tree.
             */
            @Child private ExecuteData execute_cache;

            /**
             * Single static inlined instance shared by all Cached nodes. Its state is bits 0 to 14
             * of execute_state_0_ (offset 0, 15 bits) and its twelve child nodes live in the
             * transformExceptionToNativeNode fields. So it only works when given an ExecuteData as
             * inliningTarget. The field names are looked up as strings and must match the
             * declarations in ExecuteData.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 15), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            /**
             * Uses bits 15 to 23 (offset 15, 9 bits), directly after the 15 bits above, so the two
             * inlined nodes never overwrite each other's state. Its four child nodes are the
             * callSlot fields.
             */
            private static final TpSlotNbPower.CallSlotNbInPlacePowerNode INLINED_CALL_SLOT_ = TpSlotNbPowerFactory.CallSlotNbInPlacePowerNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TpSlotNbPower.CallSlotNbInPlacePowerNode.class, Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(15, 9), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlot__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlot__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlot__field3_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlot__field4_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            @SuppressWarnings("unused")
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.NbInPlacePowerWrapper arg0Value = (PyProcsWrapper.NbInPlacePowerWrapper) arg0Value_;
                int state_0 = state_0_;
                // Fast path. It needs both the active bit and a non-null cache, and uses the
                // helpers stored in ExecuteData.
                if (state_0 != 0 /* is-active */) {
                    InteropLibraryExports.Cached.ExecuteData s0_ = this.execute_cache;
                    if (s0_ != null) {
                        {
                            // The ExecuteData node is the inlining target, because the inlined
                            // helpers read and write their fields and state bits on it.
                            Node inliningTarget__ = (s0_);
                            return PyProcsWrapper.NbInPlacePowerWrapper.execute(arg0Value, arg1Value, inliningTarget__, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, INLINED_CALL_SLOT_, s0_.gil_);
                        }
                    }
                }
                // Reaching here means the node is not yet specialized. Any compiled code that
                // assumed otherwise is invalidated before the node tree changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Builds the cache on the first call and then runs that call with the newly created
             * helpers. It runs in the interpreter only, after the invalidation in execute.
             */
            private Object executeAndSpecialize(PyProcsWrapper.NbInPlacePowerWrapper arg0Value, Object[] arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new ExecuteData as a child of this library node. Its own
                // helpers are then inserted under it, so they have a parent before first use.
                InteropLibraryExports.Cached.ExecuteData s0_ = super.insert((new InteropLibraryExports.Cached.ExecuteData()));
                inliningTarget__ = (s0_);
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                // A null helper would later be mistaken for a missing cache, so creation fails
                // right away instead.
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                GilNode gil__ = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Makes all ExecuteData field writes visible before execute_cache is published. A
                // thread that sees a non-null cache on the fast path then never sees half-filled
                // helper fields.
                VarHandle.storeStoreFence();
                // The cache is published before the active bit is set. The fast path also checks
                // the cache for null, so a thread that sees the bit early still falls back here
                // safely.
                this.execute_cache = s0_;
                // Only bit 0 exists for this single specialization. ORing it in keeps any other
                // bits already set.
                state_0 = state_0 | 0b1 /* add-active Execute(NbInPlacePowerWrapper, Object[], Node, NativeToPythonNode, PythonToNativeNewRefNode, TransformExceptionToNativeNode, CallSlotNbInPlacePowerNode, GilNode) */;
                state_0_ = state_0;
                // The first call uses the local copies of the helpers instead of reading them back
                // from the cache fields.
                return PyProcsWrapper.NbInPlacePowerWrapper.execute(arg0Value, arg1Value, inliningTarget__, toJavaNode__, toNativeNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, INLINED_CALL_SLOT_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.NbInPlacePowerWrapper.class)
            @DenyReplace
            @SuppressWarnings("unused")
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * Set once in executeAndSpecialize and read on every fast-path call.
                 */
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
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
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field4_;
                @Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Gives InlineSupport access to this class's private fields, which is needed to
                 * create the state and reference field handles used by the static inlined nodes.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
}
