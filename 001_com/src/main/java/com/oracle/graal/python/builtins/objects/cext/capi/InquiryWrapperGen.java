/*
 * Connects PyProcsWrapper.InquiryWrapper to InteropLibrary so that an interop execute call on such
 * a wrapper runs the wrapper's own execute method, supplied with a slot-call node, a
 * native-to-Python conversion node, an exception-to-native node and a GIL node. A static
 * initializer registers the export. The export then creates either a Cached library, which builds
 * one helper-holding node on first use and reuses it, or an Uncached library, which passes the
 * shared uncached helper instances on every call. In the cached path the first call goes through
 * executeAndSpecialize, which builds and publishes the helper node and sets a state bit. Later
 * calls check that bit and the cache field and take the fast path.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiryFactory;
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

@GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
final class InquiryWrapperGen
{

    private InquiryWrapperGen()
    {
    }

    @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary>
    {

        private InteropLibraryExports()
        {
            super(InteropLibrary.class, PyProcsWrapper.InquiryWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(
            Object receiver)
        {
            // The receiver check is an assertion only, so it runs only with assertions enabled.
            // Each call builds a new Uncached bound to the given receiver.
            assert receiver instanceof PyProcsWrapper.InquiryWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(
            Object receiver)
        {
            assert receiver instanceof PyProcsWrapper.InquiryWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached
        {

            /**
             * One int field in ExecuteData holds the state of both inlined nodes. Bits 0 to 3
             * (offset 0, length 4) go to CallSlotNbBoolNode, and bits 4 to 18 (offset 4, length
             * 15) go to TransformExceptionToNativeNode. Any change to these lengths must keep the
             * two ranges disjoint and within 32 bits.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * The inlined node is a single static instance shared by all Cached libraries. Its
             * state bits and three child references live in whichever ExecuteData is passed to it
             * as the inlining target, so its per-receiver state is never stored in the static
             * object itself.
             */
            private static final TpSlotInquiry.CallSlotNbBoolNode INLINED_CALL_SLOT_NODE_ = TpSlotInquiryFactory.CallSlotNbBoolNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotInquiry.CallSlotNbBoolNode.class,
                            Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 4),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field3_", Node.class)));

            /**
             * This node is inlined in the same way as the slot-call node, using the upper state
             * range and twelve reference fields in ExecuteData. The number of fields listed here
             * must match the fields declared in ExecuteData by name.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                            Cached.EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(4, 15),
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

            @CompilerDirectives.CompilationFinal
            private int state;

            @Node.Child
            private Cached.ExecuteData executeCache;

            protected Cached(
                Object receiver)
            {
                super(receiver);
            }

            @Override
            public Object execute(
                Object receiver,
                Object... args)
                            throws UnsupportedTypeException,
                            ArityException,
                            UnsupportedMessageException
            {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PyProcsWrapper.InquiryWrapper rcvr = (PyProcsWrapper.InquiryWrapper) receiver;
                // The fast path needs both a nonzero state and a non-null cache, and it falls
                // through to specialization if either is missing.
                int s = this.state;
                if (s != 0)
                {
                    ExecuteData e = this.executeCache;
                    if (e != null)
                    {
                        // The ExecuteData node itself serves as the inlining target, so both
                        // static inlined nodes read and write their fields inside this instance.
                        Node inliningTarget = e;
                        return rcvr.execute(args, inliningTarget, Cached.INLINED_CALL_SLOT_NODE_, e.toJavaNode, Cached.INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, e.gil);
                    }
                }
                // Specialization changes CompilationFinal state, so the current compiled code is
                // discarded before control moves to the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(rcvr, args);
            }

            private Object executeAndSpecialize(
                PyProcsWrapper.InquiryWrapper rcvr,
                Object[] args)
                            throws ArityException
            {
                int s = this.state;
                Node inliningTarget;
                // insert adopts the new holder as a child of this library. Each helper below is
                // then adopted by the holder, so all of them share its parent chain.
                Cached.ExecuteData e = this.insert(new Cached.ExecuteData());
                inliningTarget = e;
                CApiTransitions.NativeToPythonNode toJavaNode__;
                toJavaNode__ = e.insert(CApiTransitions.NativeToPythonNode.create());
                // Both create factories are required to return a non-null node. A null result
                // fails here with a NullPointerException that carries this message, before
                // anything has been published.
                toJavaNode__ = Objects.requireNonNull(toJavaNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.toJavaNode = toJavaNode__;
                GilNode gil__;
                gil__ = e.insert(GilNode.create());
                gil__ = Objects.requireNonNull(gil__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.gil = gil__;
                // The fence orders the writes to e's fields before the write that publishes e.
                // Another thread that reads executeCache therefore does not see a holder whose
                // toJavaNode or gil is still unset.
                VarHandle.storeStoreFence();
                this.executeCache = e;
                // Only one case exists, so the state is either 0 or 1 after this line.
                s |= 1 /* execute(Object[], Node, CallSlotNbBoolNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */;
                this.state = s;
                // The call uses the local references just created rather than rereading the
                // fields, and ArityException from the wrapper propagates to the caller.
                return rcvr.execute(args, inliningTarget, Cached.INLINED_CALL_SLOT_NODE_, toJavaNode__, Cached.INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode
            {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int execute_state_0_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callSlotNode__field1_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callSlotNode__field2_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node callSlotNode__field3_;

                @Node.Child
                CApiTransitions.NativeToPythonNode toJavaNode;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field1_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field2_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field3_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field4_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field5_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field6_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field7_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field8_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field9_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field10_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field11_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node transformExceptionToNativeNode__field12_;

                @Node.Child
                GilNode gil;

                ExecuteData()
                {
                }

                /**
                 * Returns a lookup created inside this class, which gives InlineSupport access to
                 * the private fields named in the StateField and ReferenceField descriptors above.
                 */
                private static MethodHandles.Lookup lookup_()
                {
                    return MethodHandles.lookup();
                }

            }

        }

        @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached
        {

            protected Uncached(
                Object receiver)
            {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(
                Object receiver)
            {
                // The TruffleBoundary keeps this override and the inherited check out of compiled
                // code.
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(
                Object receiver,
                Object... args)
                            throws ArityException
            {
                // As in the cached path, the receiver check runs only with assertions enabled.
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.InquiryWrapper rcvr = (PyProcsWrapper.InquiryWrapper) receiver;
                // The library passes itself as the inlining target because the uncached helpers
                // keep no state in it. Each call performs the same work as the cached fast path,
                // without node reuse.
                return rcvr.execute(args, this, TpSlotInquiryFactory.CallSlotNbBoolNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }

    }

    static
    {
        // Registration happens when this class is initialized, after which InteropLibrary lookups
        // for InquiryWrapper resolve to this export.
        LibraryExport.register(PyProcsWrapper.InquiryWrapper.class, new InteropLibraryExports());
    }

}
