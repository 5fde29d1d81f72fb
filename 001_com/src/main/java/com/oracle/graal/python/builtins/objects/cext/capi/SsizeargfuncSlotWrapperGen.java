/*
 * Connects PyProcsWrapper.SsizeargfuncSlotWrapper to Truffle's InteropLibrary by registering a
 * cached and an uncached library implementation. Both forward each interop execute call to the
 * wrapper's own execute method, passing it the argument array and a fixed set of helper nodes. The
 * cached form builds those helpers once, on the first call in executeAndSpecialize, keeps them in
 * an ExecuteData child node, and reuses them while its state bit is set. The three inlined helpers
 * keep their state in the one int field of ExecuteData and their children in its reference fields.
 * The uncached form passes the shared uncached instances and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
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

@GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
final class SsizeargfuncSlotWrapperGen {

    static {
        // Runs once when the class is loaded, so that library lookups for the wrapper class
        // resolve to the implementations below.
        LibraryExport.register(PyProcsWrapper.SsizeargfuncSlotWrapper.class, new InteropLibraryExports());
    }

    private SsizeargfuncSlotWrapperGen(){
    }

    @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the wrapper class as receiver type.
            super(InteropLibrary.class, PyProcsWrapper.SsizeargfuncSlotWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // The cast-free construction relies on this assertion, which is only checked when
            // assertions are enabled.
            assert receiverValue instanceof PyProcsWrapper.SsizeargfuncSlotWrapper;
            InteropLibrary uncached = new Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PyProcsWrapper.SsizeargfuncSlotWrapper;
            return new Cached(receiverValue);
        }

        @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {
            /**
             * The updater points at execute_state_0_ in ExecuteData, not at a field of Cached, so
             * every inlined node's state lives in the ExecuteData instance passed as inlining
             * target.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * Takes state bits 0 to 10 (11 bits) plus six child-node fields of ExecuteData.
             */
            private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_CALL_SLOT_NODE_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field6_", Node.class)));
            /**
             * Takes state bits 11 to 14 (4 bits) and needs no child-node fields.
             */
            private static final PyProcsWrapper.SsizeAsIntNode INLINED_AS_INT_NODE_ = PyProcsWrapperFactory.SsizeAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyProcsWrapper.SsizeAsIntNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(11, 4)));
            /**
             * Takes state bits 15 to 29 (15 bits) plus twelve child-node fields; 11 + 4 + 15 = 30
             * bits, so the three ranges fit without overlap in one int.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));
            /**
             * Bit 0 set means executeCache holds a fully built ExecuteData; compilation-final, so
             * compiled code treats it as a constant and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            /**
             * Null until the first call has gone through executeAndSpecialize.
             */
            @Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override public Object execute(Object receiverValue_, Object... argsValue) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SsizeargfuncSlotWrapper receiverValue_sizearg = (PyProcsWrapper.SsizeargfuncSlotWrapper) receiverValue_;
                int state = this.stateBits;
                // The fast path needs both the state bit and a non-null cache; if either is
                // missing it falls through to specialization.
                if (state != 0 /* is-active execute(SsizeargfuncSlotWrapper, Object[]) */) {
                    ExecuteData s0_ = this.executeCache;
                    if (s0_ != null) {
                        // The ExecuteData node is itself the inlining target, which is how the
                        // static inlined nodes reach the state and child fields stored in it.
                        Node inliningTarget_ = (Node) s0_;
                        Object result = receiverValue_sizearg.execute(argsValue, inliningTarget_, s0_.toNativeNode, this.INLINED_CALL_SLOT_NODE_, this.INLINED_AS_INT_NODE_, s0_.toJavaNode, this.INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil);
                        return result;
                    }
                }
                // The state is about to change, so compiled code that assumed the old state is
                // discarded and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiverValue_sizearg, argsValue);
            }

            private Object executeAndSpecialize(PyProcsWrapper.SsizeargfuncSlotWrapper receiverValue_sizearg, Object[] argsValue) throws ArityException {
                int state = this.stateBits;
                Node inliningTarget_ = null;
                // Inserting adopts the new node as a child of this library node so it joins the
                // node tree before its own children are added.
                ExecuteData s0_ = this.insert(new ExecuteData());
                inliningTarget_ = s0_;
                // Helper nodes are inserted under s0_ rather than under this, so they belong to
                // the cache node and are replaced with it.
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // Guards against a factory returning null; the fast path would otherwise hand a
                // null node to the wrapper.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode = toNativeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil__;
                // Makes all writes into s0_ visible before the cache is published, so a thread
                // that reads a non-null executeCache also sees its initialized children.
                VarHandle.storeStoreFence();
                this.executeCache = s0_;
                // The state bit is set only after the cache is stored; the fast path checks both,
                // so a half-published state is never used.
                state |= 0b1 /* add-active execute(SsizeargfuncSlotWrapper, Object[]) */;
                this.stateBits = state;
                // The first call uses the freshly built locals directly instead of reading them
                // back from the cache.
                return receiverValue_sizearg.execute(argsValue, inliningTarget_, toNativeNode__, this.INLINED_CALL_SLOT_NODE_, this.INLINED_AS_INT_NODE_, toJavaNode__, this.INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class) @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit-packed state shared by the three inlined nodes, split into the ranges given
                 * by the subUpdater calls above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                /**
                 * These fields are only read and written through the ReferenceField handles built
                 * in Cached, never by name.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field6_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * The twelve fields reserved for the exception-transform node, matching the twelve
                 * handles created for it.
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
                @Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * Gives InlineSupport a lookup with private access to ExecuteData, which it needs
                 * to build handles for the private state and child fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeargfuncSlotWrapper.class) @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * The boundary keeps this method out of partial evaluation, since the uncached path is
             * not meant to be specialized.
             */
            @Override @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiverValue) {
                // No receiver checks are added here; acceptance is decided entirely by the
                // superclass.
                return super.accepts(receiverValue);
            }

            @Override @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverValue_, Object... argsValue) throws ArityException {
                assert accepts(receiverValue_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SsizeargfuncSlotWrapper receiverValue_sizearg = (PyProcsWrapper.SsizeargfuncSlotWrapper) receiverValue_;
                // Passes this library node as inlining target together with the shared uncached
                // instances, so every call does the same work with no specialization step.
                Object result = receiverValue_sizearg.execute(argsValue, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached(), PyProcsWrapperFactory.SsizeAsIntNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
                return result;
            }
        }
    }
}
