/*
 * Lets an interop caller execute a PyProcsWrapper.SetattrWrapper by routing InteropLibrary.execute
 * to the wrapper's own execute method, supplying the nodes that method needs. The static
 * initializer registers the export; the export then returns either a Cached library, which keeps
 * nodes per call site, or an Uncached one, which fetches shared uncached nodes on each call. The
 * Cached library builds its node data on the first execute call and publishes it before setting
 * its state bit, and later calls reuse it. The inlined slot-call, arity-profile and
 * exception-transform nodes keep their state in one int field and their children in reference
 * fields of that node data.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttrFactory;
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

@GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
@SuppressWarnings("javadoc")
final class SetattrWrapperGen {

    static {
        // Runs when the class is loaded, so InteropLibrary lookups for SetattrWrapper receivers
        // resolve to this export.
        LibraryExport.register(PyProcsWrapper.SetattrWrapper.class, new InteropLibraryExports());
    }

    /**
     * Holder class only; the private constructor keeps it from being instantiated.
     */
    private SetattrWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
    @SuppressWarnings("unused")
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.SetattrWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.SetattrWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.SetattrWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {
            /**
             * Stays null until executeAndSpecialize runs; after that it holds every node that
             * execute passes on.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Marked CompilationFinal so compiled code folds the value as a constant; this is why
             * any change to it is preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Slices the int execute_state_0_ in ExecuteData into bit ranges for the inlined
             * nodes: bits 0 to 11 for the slot call node (start 0, width 12), bits 12 and 13 for
             * the arity profile (start 12, width 2), and bits 14 to 28 for the exception transform
             * (start 14, width 15), 29 bits in all, which fits one int.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");

            /**
             * One static instance serves every call site because its state and its six child nodes
             * live in the ExecuteData passed as the inlining target, not in the node object
             * itself.
             */
            private static final TpSlotSetAttr.CallManagedSlotSetAttrNode INLINED_CALL_SLOT_NODE_ = TpSlotSetAttrFactory.CallManagedSlotSetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlotSetAttr.CallManagedSlotSetAttrNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 12),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode__field6_", Node.class)));
            /**
             * The profile needs only its two state bits and no child fields.
             */
            private static final InlinedConditionProfile INLINED_ARITY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(12, 2)));
            /**
             * Uses the 15-bit range and twelve reference fields in ExecuteData for its children.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(14, 15),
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
            public Object execute(Object arg0Value, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SetattrWrapper arg0Value_ = (PyProcsWrapper.SetattrWrapper) arg0Value;
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(arg0Value, arg1Value) */) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        return arg0Value_.execute(arg1Value, inliningTarget__, INLINED_CALL_SLOT_NODE_, s0_.toJavaNode_, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Leaves compiled code and invalidates it, because executeAndSpecialize is about
                // to change the CompilationFinal state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value_, arg1Value);
            }

            /**
             * Builds the node data, stores it, and performs this first call with the fresh nodes;
             * the create methods must not return null, and a null result stops here with a
             * NullPointerException before anything is published.
             */
            private int executeAndSpecialize(PyProcsWrapper.SetattrWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts ExecuteData as a child of this library node, so the nodes inlined
                // into it and the children added below have a parent in the tree.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values " +
                                "for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values " +
                                "for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Makes sure the writes to the fields of s0_ happen before execute_cache is
                // published, so a thread that sees the cache on the fast path also sees its
                // initialized children.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The state bit is set only after the cache is published, matching the fast path,
                // which checks the bit and then reads the cache.
                state_0 = state_0 | 0b1 /* add-active execute(arg0Value, arg1Value) */;
                state_0_ = state_0;
                // Passes the local variables rather than rereading the fields, so this call uses
                // exactly the nodes that were just created.
                return arg0Value.execute(arg1Value, inliningTarget__, INLINED_CALL_SLOT_NODE_, toJavaNode__, INLINED_ARITY_PROFILE_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Backing int for all 29 state bits of the three inlined nodes; it starts at zero,
                 * which is their uninitialized state.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field6_;
                /**
                 * Unlike the inlined nodes, the conversion node and the GIL node are ordinary
                 * children, read directly by the fast path.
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
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Supplies a lookup with access to the private fields of this class, which
                 * StateField.create and ReferenceField.create need to reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.SetattrWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {
            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0Value) {
                // Only delegates, but the override carries the TruffleBoundary.
                return super.accepts(arg0Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value, Object... arg1Value) throws ArityException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SetattrWrapper arg0Value_ = (PyProcsWrapper.SetattrWrapper) arg0Value;
                // Passes this library as the inlining target together with each node's uncached
                // instance, which keeps no state, so nothing is specialized or stored between
                // calls.
                return arg0Value_.execute(arg1Value, this, TpSlotSetAttrFactory.CallManagedSlotSetAttrNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), InlinedConditionProfile.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
