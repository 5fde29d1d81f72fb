/*
 * Makes a RichcmpFunctionWrapper executable through the Truffle InteropLibrary: an execute message
 * on the wrapper is forwarded to wrapper.execute together with the helper nodes it needs. The
 * static initializer registers the exports, and the exports then hand out one of two libraries.
 * Uncached looks up uncached helper instances on every call. Cached builds one ExecuteData node on
 * its first call, keeps the helpers in it and reuses them afterwards. The rich-compare call node
 * and the exception-transform node are shared static instances whose state is stored in the fields
 * of the ExecuteData passed to them as inliningTarget.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompareFactory;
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
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
final class RichcmpFunctionWrapperGen {

    /**
     * Resolved once per class load; Uncached uses its uncached instance, and Cached uses it to
     * create a dispatched library per ExecuteData.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Holds only static members and nested types, so it is never instantiated.
     */
    private RichcmpFunctionWrapperGen() {
    }

    static {
        // Done in the static initializer so the export is associated with the receiver class as
        // soon as this class is loaded; without it, interop messages on the wrapper would find no
        // export from this class.
        LibraryExport.register(PyProcsWrapper.RichcmpFunctionWrapper.class, new InteropLibraryExports());
    }

    /**
     * Produces the InteropLibrary implementations for RichcmpFunctionWrapper receivers; both kinds
     * extend the PyProcsWrapper exports, so only execute (and accepts for Uncached) is overridden
     * here.
     */
    @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Ties this export to InteropLibrary and to RichcmpFunctionWrapper as the receiver
            // class.
            super(InteropLibrary.class, PyProcsWrapper.RichcmpFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Callers must pass a RichcmpFunctionWrapper; with assertions disabled a wrong
            // receiver is only detected later by the cast in execute.
            assert receiver instanceof PyProcsWrapper.RichcmpFunctionWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.RichcmpFunctionWrapper;
            // Each call returns a fresh Cached library with empty cache state, so nothing is
            // shared between separately created libraries.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * The boundary keeps partial evaluation from inlining this uncached path into compiled
             * code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                final PyProcsWrapper.RichcmpFunctionWrapper wrapper = (PyProcsWrapper.RichcmpFunctionWrapper) receiver;
                return wrapper.execute(args, this, CApiTransitions.NativeToPythonNode.getUncached(), TpSlotRichCompareFactory.CallSlotRichCmpNodeGen.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), RichcmpFunctionWrapperGen.INTEROP_LIBRARY_.getUncached(), GilNode.getUncached());
            }

        }

        @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until the first execute; once set it is never replaced, so the fast path reuses
             * the same helper nodes for every later call.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 marks the execute path as specialized; CompilationFinal lets compiled code
             * treat it as a constant, which is why changing it requires invalidation.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PyProcsWrapper.RichcmpFunctionWrapper wrapper = (PyProcsWrapper.RichcmpFunctionWrapper) receiver;
                // The state is read once into a local so the check and the use below see the same
                // value.
                int state = stateBits;
                do {
                    // State0.execute(Object[]) <-> InteropLibrary.execute(Object,
                    // Object...)
                    if ((state & 0b1) != 0) /* is-active */ {
                        ExecuteData s = this.execute_cache;
                        if (s != null) {
                            Node inliningTarget = s;
                            // The ExecuteData itself is the inlining target because CALL_NODE and
                            // TRANSFORM_EXCEPTION_NODE keep their state in its fields.
                            return wrapper.execute(args, inliningTarget, s.toJavaNode_, CALL_NODE, s.toNativeNode_, TRANSFORM_EXCEPTION_NODE, s.opInterop_, s.gil_);
                        }
                    }
                } while (false);
                // Specializing changes CompilationFinal state, so any compiled code that assumed
                // the unspecialized state is discarded before it changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Runs once per library in the normal case: it builds and publishes the cache, then
             * performs the current call with the freshly created nodes.
             */
            private Object executeAndSpecialize(PyProcsWrapper.RichcmpFunctionWrapper wrapper, Object[] args) throws ArityException {
                int state = stateBits;
                Node inliningTarget = null;
                // insert adopts the new node as a child of this library so its own children get a
                // parent chain and can be adopted in turn.
                ExecuteData s = this.insert(new ExecuteData());
                inliningTarget = s;
                CApiTransitions.NativeToPythonNode toJavaNode_ = s.insert((CApiTransitions.NativeToPythonNode.create()));
                // A null helper would be indistinguishable from an uninitialized one, so a null
                // result from create fails fast here instead of producing a NullPointerException
                // later in execute.
                Objects.requireNonNull(toJavaNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.toJavaNode_ = toJavaNode_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode_ = s.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                Objects.requireNonNull(toNativeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.toNativeNode_ = toNativeNode_;
                // The dispatched library caches up to one receiver-specific specialization before
                // it switches to a generic form.
                InteropLibrary opInterop_ = s.insert((INTEROP_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(opInterop_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.opInterop_ = opInterop_;
                GilNode gil_ = s.insert((GilNode.create()));
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.gil_ = gil_;
                // Orders every child field write before the publication of s, so another thread
                // that reads a non-null execute_cache also sees its helpers fully initialized.
                VarHandle.storeStoreFence();
                this.execute_cache = s;
                state = state | 0b1 /* add-active State0.execute(Object[]) */;
                // The state bit is set only after the cache is stored; the fast path also checks
                // for null, so a reader that sees the bit early still falls back safely.
                this.stateBits = state;
                // The first call uses the local references directly instead of re-reading the
                // fields it has just written.
                return wrapper.execute(args, inliningTarget, toJavaNode_, CALL_NODE, toNativeNode_, TRANSFORM_EXCEPTION_NODE, opInterop_, gil_);
            }

            @GeneratedBy(PyProcsWrapper.RichcmpFunctionWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds bits for both inlined helpers: bits 0 to 4 belong to CALL_NODE and bits 5
                 * to 19 to TRANSFORM_EXCEPTION_NODE, so the two ranges must not overlap.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * These four reference slots hold the child nodes of the inlined rich-compare call
                 * node and are reached only through the updaters below.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNode__field4_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                /**
                 * The twelve slots from here on serve the inlined exception-transform node in the
                 * same way.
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
                @Node.Child InteropLibrary opInterop_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Each updater binds to a private field by name through lookup_, so renaming a
                 * field without changing its string here would fail when the class is initialized.
                 */
                private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
                private static final InlineSupport.ReferenceField<Node> CALLNODE_FIELD1_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field1_", Node.class);
                private static final InlineSupport.ReferenceField<Node> CALLNODE_FIELD2_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field2_", Node.class);
                private static final InlineSupport.ReferenceField<Node> CALLNODE_FIELD3_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field3_", Node.class);
                private static final InlineSupport.ReferenceField<Node> CALLNODE_FIELD4_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNode__field4_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD1_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field1_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD2_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field2_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD3_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field3_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD4_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field4_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD5_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field5_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD6_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field6_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD7_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field7_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD8_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field8_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD9_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field9_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD10_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field10_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD11_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field11_", Node.class);
                private static final InlineSupport.ReferenceField<Node> TRANSFORMEXCEPTIONTONATIVENODE_FIELD12_UPDATER = InlineSupport.ReferenceField.create(ExecuteData.lookup_(),
                                "transformExceptionToNativeNode__field12_", Node.class);

                /**
                 * Returns a lookup created inside ExecuteData, which grants the updaters access to
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * One static instance serves every Cached library: it uses the state sub-range
             * starting at bit 0 with length 5 and the four callNode slots of whichever ExecuteData
             * is passed as inliningTarget.
             */
            private static final TpSlotRichCompare.CallSlotRichCmpNode CALL_NODE = TpSlotRichCompareFactory.CallSlotRichCmpNodeGen.inline(InlineSupport.InlineTarget.create(
                            TpSlotRichCompare.CallSlotRichCmpNode.class,
                            ExecuteData.EXECUTE_STATE_UPDATER.subUpdater(0, 5),
                            ExecuteData.CALLNODE_FIELD1_UPDATER,
                            ExecuteData.CALLNODE_FIELD2_UPDATER,
                            ExecuteData.CALLNODE_FIELD3_UPDATER,
                            ExecuteData.CALLNODE_FIELD4_UPDATER));

            /**
             * Uses the state sub-range starting at bit 5 with length 15 (bits 5 to 19), placed
             * just after CALL_NODE's range, together with all twelve transform slots; the updaters
             * must be listed in the order the inlined node expects.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode TRANSFORM_EXCEPTION_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            CExtCommonNodes.TransformExceptionToNativeNode.class,
                                            ExecuteData.EXECUTE_STATE_UPDATER.subUpdater(5, 15),
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD1_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD2_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD3_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD4_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD5_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD6_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD7_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD8_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD9_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD10_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD11_UPDATER,
                                            ExecuteData.TRANSFORMEXCEPTIONTONATIVENODE_FIELD12_UPDATER));

        }

    }

}
