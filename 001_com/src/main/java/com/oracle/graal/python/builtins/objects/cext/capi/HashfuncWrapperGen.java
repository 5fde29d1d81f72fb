/*
 * Answers the interop execute message for PyProcsWrapper.HashfuncWrapper receivers, in an uncached
 * and a cached form. Both cast the receiver and pass the argument array to the wrapper's own
 * execute method, together with four helpers: a hash-slot call node, a native-to-Python conversion
 * node, an exception-to-native transform node and a GIL node. The uncached form takes uncached
 * helper instances on every call. The cached form builds its helpers once, on the first call, and
 * keeps them in an ExecuteCache child node. It then sets a state bit so later calls skip setup.
 * The two inlined helpers keep their int state in bit ranges of one ExecuteCache field and their
 * child nodes in its reference fields.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFunFactory;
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

@GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
final class HashfuncWrapperGen {

    private HashfuncWrapperGen() {
    }

    static {
        // Runs once, at class initialization, so InteropLibrary lookups for HashfuncWrapper
        // receivers resolve to the exports below.
        LibraryExport.register(PyProcsWrapper.HashfuncWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.HashfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Both factories assume a HashfuncWrapper receiver. With assertions off, a wrong
            // receiver is only caught by the cast inside execute.
            assert receiver instanceof PyProcsWrapper.HashfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.HashfuncWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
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
            public Object execute(Object receiverValue, Object... argsValue) throws ArityException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.HashfuncWrapper hashfunc = (PyProcsWrapper.HashfuncWrapper) receiverValue;
                // The library itself serves as the inlining target, since the uncached helpers
                // keep no per-site state.
                return hashfunc.execute(argsValue, this, TpSlotHashFun.CallSlotHashFunNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }

        @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Gives field access to ExecuteCache.execute_state_0_. The two static inlined nodes
             * below split it: bits 0 to 3 belong to the slot call node, and bits 4 to 18 to the
             * exception transform node.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteCache.lookup(), "execute_state_0_");

            /**
             * Stays null until the first execute has run executeAndSpecialize.
             */
            @Node.Child private ExecuteCache executeCache_;
            /**
             * Bit 0 set means the execute specialization is active. Because the field is
             * compilation-final, compiled code reads it as a constant, so changing it must first
             * invalidate that code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiverValue, Object... argsValue)
                            throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into an AST before use, because insert and the
                // inlined nodes rely on a parent chain.
                assert assertAdopted();
                PyProcsWrapper.HashfuncWrapper hashfunc = (PyProcsWrapper.HashfuncWrapper) receiverValue;
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null cache. If another thread
                // has set the bit but its cache store is not yet visible, the call falls through
                // and specializes again.
                if (state_0 != 0) {
                    ExecuteCache executeCache__ = this.executeCache_;
                    if (executeCache__ != null) {
                        // The cache node is the target because the inlined nodes read and write
                        // their state through its fields.
                        Node inliningTarget = executeCache__;
                        return hashfunc.execute(argsValue, inliningTarget, INLINED_CALL_SLOT_NODE, executeCache__.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, executeCache__.gil_);
                    }
                }
                // Specializing changes compilation-final state, so compiled code is discarded
                // before the change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(hashfunc, argsValue);
            }

            /**
             * One static instance serves every call site. It holds only field accessors, while the
             * actual state lives in whichever ExecuteCache is passed as the inlining target. Its
             * four child slots map onto callSlotNode__field1_ to field4_.
             */
            private static final TpSlotHashFun.CallSlotHashFunNode INLINED_CALL_SLOT_NODE = TpSlotHashFunFactory.CallSlotHashFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotHashFun.CallSlotHashFunNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSlotNode__field4_", Node.class)));
            /**
             * Same pattern with twelve reference fields and a 15-bit state range starting at bit
             * 4. The offsets must not overlap the slot node's bits 0 to 3.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(4, 15), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field12_", Node.class)));

            /**
             * Returns the wrapper's long result, which execute boxes. Each run builds a fresh
             * ExecuteCache and replaces any earlier one, so inlined state from a previous cache is
             * dropped.
             */
            private long executeAndSpecialize(PyProcsWrapper.HashfuncWrapper hashfunc, Object[] argsValue) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                ExecuteCache executeCache__ = insert(new ExecuteCache());
                inliningTarget = executeCache__;
                CApiTransitions.NativeToPythonNode toJavaNode = executeCache__.insert(CApiTransitions.NativeToPythonNode.create());
                // The null check makes a factory that returns null fail here with a
                // NullPointerException, rather than later with a missing child.
                Objects.requireNonNull(toJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeCache__.toJavaNode_ = toJavaNode;
                GilNode gil = executeCache__.insert(GilNode.create());
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeCache__.gil_ = gil;
                // Orders the stores into the new cache's fields before its publication below. A
                // thread that reads executeCache_ then sees fully set children.
                VarHandle.storeStoreFence();
                this.executeCache_ = executeCache__;
                // Bit 0 is the only bit this class tests. The cache is published before the bit is
                // raised, which matches the fast-path check above.
                state_0 = state_0 | 0b1 /* add active specialization of execute(Object[]) */;
                this.state_0_ = state_0;
                // The first call uses the local helper references rather than re-reading the cache
                // fields.
                return hashfunc.execute(argsValue, inliningTarget, INLINED_CALL_SLOT_NODE, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil);
            }

            @GeneratedBy(PyProcsWrapper.HashfuncWrapper.class)
            @DenyReplace
            private static final class ExecuteCache extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state of both inlined nodes, accessed only through EXECUTE_STATE_UPDATER
                 * and its sub-updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * The inlined nodes reach these fields by name through ReferenceField handles.
                 * Renaming any of them breaks handle creation when Cached is initialized.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                /**
                 * A regular child, read directly on the fast path rather than through an inlining
                 * accessor.
                 */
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
                /**
                 * Also a regular child, passed straight to the wrapper on every cached call.
                 */
                @Node.Child GilNode gil_;

                ExecuteCache() {
                }

                /**
                 * Yields a lookup with private access to this class, which the StateField and
                 * ReferenceField handles need to reach the private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
